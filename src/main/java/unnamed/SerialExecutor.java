/*
 * Runs submitted tasks one after another on a wrapped ExecutorService. Tasks wait in a deque, and
 * active holds the wrapper currently handed to the service. Each wrapper schedules the next task
 * when its own task ends. Both methods are synchronized on this object, so the deque and active
 * change only under that lock.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class SerialExecutor implements Executor {
    public final ExecutorService executor;
    public final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    public Runnable active;

    public SerialExecutor(ExecutorService executor) {
        this.executor = executor;
    }

    // Each task is handed to the service only once the one before it has finished.
    @Override
    public synchronized void execute(Runnable task) {
        // The finally block moves the chain on even when a task throws; without it later tasks
        // would never be handed over.
        this.tasks.add(() -> {
            try {
                task.run();
            } finally {
                scheduleNext();
            }
        });
        // A new chain starts only when none is running; otherwise the running wrapper picks this
        // task up when it finishes.
        if (this.active == null) {
            scheduleNext();
        }
    }

    synchronized void scheduleNext() {
        // Polling an empty deque gives null, which ends the chain so that the next execute starts
        // it again.
        this.active = this.tasks.poll();
        if (this.active != null) {
            this.executor.execute(this.active);
        }
    }
}
