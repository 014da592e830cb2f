package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class MainThreadExecutor implements Executor {
    public final int type;
    public final AdsManager manager;

    public MainThreadExecutor(int type, AdsManager manager) {
        this.type = type;
        this.manager = manager;
    }

    // Runs tasks on the main thread, through the manager's handler.
    @Override
    public void execute(Runnable command) {
        ((Handler) this.manager.secondary).post(command);
    }
}
