package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class CallbackExecutor {
    public final Handler handler;
    public final Executor fallback;

    public CallbackExecutor(Handler handler, Executor fallback) {
        this.handler = handler;
        this.fallback = fallback;
    }

    // Tasks go to the handler, or to the fallback executor when there is no handler.
    public void post(Runnable task) {
        if (this.handler != null) {
            this.handler.post(task);
        } else {
            this.fallback.execute(task);
        }
    }
}
