/*
 * Posts each command to a handler's queue to run on its looper thread; the stored type plays no
 * part in execution.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class HandlerExecutor implements Executor {
    public final Handler handler;
    public final int type;

    public HandlerExecutor(Handler handler, int type) {
        this.handler = handler;
        this.type = type;
    }

    @Override
    public void execute(Runnable command) {
        this.handler.post(command);
    }
}
