/*
 * Posts each task to a handler, so it runs later on that handler's looper thread.
 */
package unnamed;

import android.os.Handler;

public final class CallbackExecutor {
    public final Handler handler;

    public CallbackExecutor(Handler handler) {
        this.handler = handler;
    }

    public void post(Runnable task) {
        this.handler.post(task);
    }
}
