/*
 * Holds one shared concurrent map of flag values, keyed by Flag identity since Flag keeps Object's
 * equals.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class FlagStore {
    public static final FlagStore instance = new FlagStore();
    public final Map values = new ConcurrentHashMap();
}
