/*
 * Holds a Context that stays null until initialize is called.
 */
package unnamed;

import android.content.Context;

public final class AppSettings {
    public Context context;

    public void initialize(Context context) {
        this.context = context;
    }
}
