/*
 * Binds an activity to a callback that takes LayoutInfo values.
 */
package unnamed;

import android.app.Activity;

import java.util.function.Consumer;

public final class ActivityListener {
    public final Activity activity;
    public final Consumer<LayoutInfo> callback;
    /**
     * Left null by the constructor; nothing in this class sets it.
     */
    public LayoutInfo lastInfo;

    public ActivityListener(Activity activity, Consumer<LayoutInfo> callback) {
        this.activity = activity;
        this.callback = callback;
    }
}
