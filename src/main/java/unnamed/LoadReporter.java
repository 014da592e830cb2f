/*
 * Declares reporting a load trace given as a map.
 */
package unnamed;

import java.util.Map;

public interface LoadReporter {
    void report(Map trace);
}
