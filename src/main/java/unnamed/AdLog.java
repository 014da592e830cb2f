/*
 * Logs under the tag "Ads" only when level is at or below the message's priority, so the INFO
 * default drops debug and keeps errors.
 */
package unnamed;

import android.util.Log;

public final class AdLog {
    public static int level = Log.INFO;

    public static void debug(String message) {
        if (level <= Log.DEBUG) {
            Log.d("Ads", message);
        }
    }

    public static void error(String message) {
        if (level <= Log.ERROR) {
            Log.e("Ads", message);
        }
    }
}
