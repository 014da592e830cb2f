/*
 * Holds a reference count that starts at zero and has no bounds checks.
 */
package unnamed;

public final class CacheEntry {
    public int refCount;
}
