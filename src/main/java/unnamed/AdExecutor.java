/*
 * Forwards each command to a wrapped executor and adds submit, which runs a supplier on that
 * executor and returns its result as a ListenableTask.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.function.Supplier;

public final class AdExecutor implements Executor {
    public final Executor executor;

    public AdExecutor(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable command) {
        this.executor.execute(command);
    }

    public ListenableTask submit(Supplier task) {
        return (ListenableTask) new ListenableTask().completeAsync(task, this);
    }
}
