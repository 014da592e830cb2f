/*
 * Shared state and helpers for calling trace methods by reflection: a cached method, an app tag
 * value, verbose logging of failed calls, and truncation of names.
 */
package unnamed;

import android.util.Log;

import java.lang.reflect.Method;

public final class TraceHelper {
    public static Method isTagEnabledMethod;
    public static long traceTagApp;

    public static void handleException(String methodName, Exception e) {
        Log.v("Trace", "Unable to call " + methodName + " via reflection", e);
    }

    // Trace section names are limited to 127 characters.
    public static String truncateName(String name) {
        // A 200-character name keeps its first 127 characters; shorter names come back unchanged.
        return name.length() <= 127 ? name : name.substring(0, 127);
    }
}
