package unnamed;

import android.os.Handler;

public interface ExecutorFactory {
    // AdsManager passes no options.
    CallbackExecutor create(Handler handler, Object options);
}
