package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;

public interface ExecutorFactory {
    CallbackExecutor create(Handler handler, Executor fallback);
}
