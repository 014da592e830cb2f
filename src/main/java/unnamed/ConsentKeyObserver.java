/*
 * Registers itself on the given preferences as it is built; keys are opted in through register,
 * and on each matching change the key and its current value go to every listener in its list,
 * which call the shared logger.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.function.BiConsumer;

public final class ConsentKeyObserver implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final BiConsumer logger;
    public final HashSet keys = new HashSet();
    public final ArrayList<ConsentKeyListener> listeners = new ArrayList<>();

    public ConsentKeyObserver(SharedPreferences preferences, BiConsumer logger) {
        this.logger = logger;
        preferences.registerOnSharedPreferenceChangeListener(this);
    }

    /**
     * Synchronized with the change callback, so a key added during a change is seen from the next
     * change on.
     */
    public synchronized void register(String key) {
        this.keys.add(key);
    }

    // Only changes of registered keys reach the listeners.
    @Override
    public synchronized void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        if (this.keys.contains(key)) {
            // getAll reflects the store after the change, so a removed key reaches listeners with
            // a null value.
            Object value = preferences.getAll().get(key);
            for (ConsentKeyListener listener : this.listeners) {
                listener.onKeyChanged(key, value);
            }
        }
    }
}
