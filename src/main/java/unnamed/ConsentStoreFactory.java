/*
 * Supplies a new ConsentPreferenceListener on each call, over the default shared preferences of
 * the supplied context; the settings supplier is not kept.
 */
package unnamed;

import android.content.Context;
import android.preference.PreferenceManager;

import java.util.function.Supplier;

public final class ConsentStoreFactory implements Supplier {
    public final int type;
    public final Supplier context;

    public ConsentStoreFactory(Supplier context, Supplier settings, int type) {
        this.type = type;
        this.context = context;
    }

    @Override
    public Object get() {
        return new ConsentPreferenceListener(PreferenceManager.getDefaultSharedPreferences((Context) this.context.get()));
    }
}
