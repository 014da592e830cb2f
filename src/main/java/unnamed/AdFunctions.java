/*
 * Holds two shared functions for task chains: one turns a failure into a failed task holding its
 * cause, the other parses a response string as a JSONObject.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.function.Function;

public final class AdFunctions {
    // A failed ExecutionException fails with its cause.
    public static final Function<Throwable, FluentTask> UNWRAP_EXECUTION = error -> CommonUtils.immediateFailed(error.getCause());
    public static final Function PARSE_RESPONSE = response -> {
        try {
            return new JSONObject((String) response);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    };
}
