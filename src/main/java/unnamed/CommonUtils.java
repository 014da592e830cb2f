/*
 * Provides helpers for task chains: a non-negative check, mapping a task's value on an executor,
 * recovering from failures of one type, and making an already-failed task.
 */
package unnamed;

import java.util.concurrent.CompletionException;
import java.util.concurrent.CompletionStage;
import java.util.concurrent.Executor;
import java.util.function.Function;

public final class CommonUtils {
    public static int checkNonNegative(String name, int value) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }

    public static FluentTask transform(ListenableTask task, Function function, Executor executor) {
        // The cast holds because ListenableTask makes every derived future a FluentTask.
        return (FluentTask) task.thenApplyAsync(function, executor);
    }

    // A failure of the given type goes to the fallback, which gives the task to finish with; any
    // other failure is kept.
    public static FluentTask catching(ListenableTask task, Class type, Function fallback, Executor executor) {
        return (FluentTask) task.exceptionallyComposeAsync(error -> {
            // Dependent stages see failures wrapped in CompletionException, so its cause is tested
            // against the type instead; a wrapper without a cause is tested as it is.
            Throwable cause = error instanceof CompletionException && ((Throwable) error).getCause() != null ? ((Throwable) error).getCause() : (Throwable) error;
            return type.isInstance(cause) ? (CompletionStage) fallback.apply(cause) : immediateFailed(cause);
        }, executor);
    }

    /**
     * Completing the task before returning it means any stage chained on it fails at once with
     * this error.
     */
    public static FluentTask immediateFailed(Throwable error) {
        FluentTask task = new FluentTask();
        task.completeExceptionally(error);
        return task;
    }
}
