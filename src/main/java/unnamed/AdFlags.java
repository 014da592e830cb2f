package unnamed;

import android.content.Context;

public final class AdFlags {
    public static final Flag USE_TCF_STRING = new Flag(false);
    public static final Flag OBSERVE_CONSENT_KEYS = new Flag(false);
    public static final Flag CONSENT_KEY_MAP = new Flag("{}");
    public static final Flag INTERSTITIAL_CONTEXT_MIN_VERSION = new Flag(1);

    public static void initialize(Context context) {
        // Calling this loads the class, which puts every flag's default into FlagStore.
    }
}
