/*
 * Keeps a map of the latest value of every preference key it is told has changed.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.HashMap;

public final class ConsentPreferenceListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final SharedPreferences preferences;
    // The current value of each key heard about.
    public final HashMap values = new HashMap();

    public ConsentPreferenceListener(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        // A removed key stays in the map with a null value, since getAll no longer holds it.
        this.values.put(key, preferences.getAll().get(key));
    }
}
