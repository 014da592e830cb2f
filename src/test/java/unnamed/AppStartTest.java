/*
 * Robolectric tests for AdsManager's consent and startup singletons. The consent instance mirrors
 * values from the default shared preferences, a flag switches it to reading the TCF string, and a
 * JSON key map forwards mapped changes to the shared ConsentTracker. Startup initializers named in
 * a metadata Bundle are created dependencies first, and each only once. The consent singleton and
 * two flags are reset after each test.
 */
package unnamed;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
    private final Map flags = FlagStore.instance.values;

    @After
    public void reset() {
        AdsManager.consentInstance = null;
        flags.put(AdFlags.USE_TCF_STRING, false);
        flags.put(AdFlags.OBSERVE_CONSENT_KEYS, false);
    }

    private Map heard() {
        // Returns the values map of the preference listener held by the consent instance's primary
        // provider.
        return ((ConsentPreferenceListener) ((LazyProvider) AdsManager.getConsentInstance(context).primary).get()).values;
    }

    @Test
    public void consentInstanceKeepsStoredAndChangedValues() {
        preferences.edit().putInt("gad_has_consent_for_cookies", 1).putString("IABTCF_PurposeConsents", "1100").commit();
        // getConsentInstance returns the same object on each call until consentInstance is
        // cleared.
        assertSame(AdsManager.getConsentInstance(context), AdsManager.getConsentInstance(context));
        Map values = heard();
        assertEquals(Map.of("gad_has_consent_for_cookies", 1, "IABTCF_PurposeConsents", "1100"), values);
        // A later commit updates the map already returned, so the listener keeps watching.
        preferences.edit().putString("IABTCF_PurposeConsents", "0000").commit();
        assertEquals("0000", values.get("IABTCF_PurposeConsents"));
    }

    @Test
    public void tcfStringFlagReadsTheTcString() {
        flags.put(AdFlags.USE_TCF_STRING, true);
        preferences.edit().putString("IABTCF_TCString", "CPtcf").putString("IABTCF_PurposeConsents", "1100").commit();
        assertEquals("CPtcf", heard().get("IABTCF_TCString"));
        // With the flag on, only the TC string is read and the purpose consents key is left out.
        assertFalse(heard().containsKey("IABTCF_PurposeConsents"));
    }

    @Test
    public void onlyMappedKeyChangesReachTheTracker() {
        flags.put(AdFlags.OBSERVE_CONSENT_KEYS, true);
        flags.put(AdFlags.CONSENT_KEY_MAP, "not json");
        // An unparsable key map gives an observer with no keys rather than an error.
        assertTrue(((ConsentKeyObserver) ((LazyProvider) AdsManager.getConsentInstance(context).tertiary).get()).keys.isEmpty());
        // Clearing the singleton forces a rebuild under the new key map.
        AdsManager.consentInstance = null;
        flags.put(AdFlags.CONSENT_KEY_MAP, "{\"IABTCF_gdprApplies\":\"gdpr\"}");
        AdsManager.getConsentInstance(context);
        ConsentTracker tracker = ServiceRegistry.instance.consentTracker;
        long before = System.currentTimeMillis();
        preferences.edit().putInt("IABTCF_gdprApplies", 1).putInt("unmapped", 2).commit();
        // Only IABTCF_gdprApplies is mapped, to gdpr, so the unmapped key never reaches the
        // tracker.
        assertEquals(Map.of("gdpr", 1), tracker.values);
        // The recorded change time is no earlier than the moment before the commit.
        assertTrue((Long) tracker.times.get("gdpr") >= before);
    }

    /**
     * Creation order by simple class name; create returns the count so far, so the first one
     * created gets 1.
     */
    static final List<String> created = new ArrayList<>();

    public static class Second implements StartupInitializer {
        public Object create(Context context) {
            created.add(getClass().getSimpleName());
            return created.size();
        }

        public List dependencies() {
            return List.of();
        }
    }

    /**
     * Reuses Second's create and declares Second as a dependency.
     */
    public static class First extends Second {
        public List dependencies() {
            return List.of(Second.class);
        }
    }

    /**
     * CycleA and CycleB depend on each other, which startup must detect.
     */
    public static class CycleA extends Second {
        public List dependencies() {
            return List.of(CycleB.class);
        }
    }

    public static class CycleB extends Second {
        public List dependencies() {
            return List.of(CycleA.class);
        }
    }

    /**
     * Builds a Bundle from alternating key and value strings; an initializer entry has the value
     * androidx.startup.
     */
    private static Bundle metadata(String... entries) {
        Bundle bundle = new Bundle();
        for (int i = 0; i < entries.length; i += 2) {
            bundle.putString(entries[i], entries[i + 1]);
        }
        return bundle;
    }

    @Test
    public void startupInitializesDependenciesFirstAndOnce() {
        AdsManager startup = AdsManager.getStartupInstance(context);
        // Once the instance is cached, a null context returns the same one.
        assertSame(startup, AdsManager.getStartupInstance(null));
        // CycleA has a different value, so it is not taken as an initializer and its cycle is
        // never reached.
        Bundle bundle = metadata(First.class.getName(), "androidx.startup", Second.class.getName(), "androidx.startup", CycleA.class.getName(), "other");
        startup.discoverAndInitialize(bundle);
        // Repeated discovery and a null bundle create nothing new.
        startup.discoverAndInitialize(bundle);
        startup.discoverAndInitialize(null);
        assertEquals(List.of("Second", "First"), created);
        // primary maps each initializer class to its create result: 1 for Second and 2 for First.
        assertEquals(Map.of(Second.class, 1, First.class, 2), startup.primary);
    }

    @Test
    public void startupCyclesAndMissingClassesFail() {
        AdsManager startup = new AdsManager(context);
        StartupException cycle = assertThrows(StartupException.class, () -> startup.discoverAndInitialize(metadata(CycleA.class.getName(), "androidx.startup", CycleB.class.getName(), "androidx.startup")));
        // The cycle error arrives as the cause of the StartupException.
        assertTrue(cycle.getCause().getMessage().contains("Cycle detected"));
        // A class name that cannot be loaded also ends in a StartupException.
        assertThrows(StartupException.class, () -> startup.discoverAndInitialize(metadata("no.such.Initializer", "androidx.startup")));
    }
}
