/*
 * Holds a callback handler, a factory that makes a CallbackExecutor over a given handler while
 * ignoring its options, and a volatile device ID.
 */
package unnamed;

import android.os.Handler;

public final class DeviceContextHolder {
    public final Handler callbackHandler;
    public final ExecutorFactory executorFactory = (handler, options) -> new CallbackExecutor(handler);
    public volatile int deviceId;

    public DeviceContextHolder(Handler callbackHandler) {
        this.callbackHandler = callbackHandler;
    }
}
