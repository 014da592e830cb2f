/*
 * Adapts a CallbackExecutor to Executor by posting each command through it; the stored type plays
 * no part in execution.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorAdapter implements Executor {
    public final int type;
    public final CallbackExecutor callbackExecutor;

    public ExecutorAdapter(int type, CallbackExecutor callbackExecutor) {
        this.type = type;
        this.callbackExecutor = callbackExecutor;
    }

    @Override
    public void execute(Runnable command) {
        this.callbackExecutor.post(command);
    }
}
