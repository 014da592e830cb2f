package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

public final class Platform {
    public static final String DEVICE_INFO = Build.DEVICE + ", " + Build.MODEL + ", " + Build.MANUFACTURER + ", " + Build.VERSION.SDK_INT;

    // A handler on the calling thread's looper, or on the main looper when the thread has none.
    public static Handler newHandler() {
        Looper looper = Looper.myLooper();
        return new Handler(looper != null ? looper : Looper.getMainLooper());
    }
}
