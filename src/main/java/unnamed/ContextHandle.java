/*
 * Wraps one Context, fixed at construction.
 */
package unnamed;

import android.content.Context;

public final class ContextHandle {
    public final Context context;

    public ContextHandle(Context context) {
        this.context = context;
    }
}
