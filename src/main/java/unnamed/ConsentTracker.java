/*
 * Records the latest value and time of each name; record is synchronized so both maps change
 * together.
 */
package unnamed;

import java.util.HashMap;

public final class ConsentTracker {
    public final HashMap values = new HashMap();
    public final HashMap times = new HashMap();

    public synchronized void record(String name, Object value, long timeMs) {
        this.values.put(name, value);
        this.times.put(name, timeMs);
    }
}
