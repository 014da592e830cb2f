/*
 * Supplies a new ConsentKeyObserver on each call, built over the supplied context's default shared
 * preferences and the logger the second supplier gives.
 */
package unnamed;

import android.content.Context;
import android.preference.PreferenceManager;

import java.util.function.BiConsumer;
import java.util.function.Supplier;

public final class CookieConsentFactory implements Supplier {
    public final int type;
    public final Supplier context;
    public final Supplier logger;

    public CookieConsentFactory(Supplier context, Supplier logger, int type) {
        this.type = type;
        this.context = context;
        this.logger = logger;
    }

    @Override
    public Object get() {
        // Each observer registers with the preferences as it is built, so every call adds one more
        // change listener.
        return new ConsentKeyObserver(PreferenceManager.getDefaultSharedPreferences((Context) this.context.get()), (BiConsumer) this.logger.get());
    }
}
