/*
 * Holds CacheEntry objects keyed by ResourceId in a HashMap.
 */
package unnamed;

import java.util.HashMap;

public final class ResourceCache {
    public final HashMap<ResourceId, CacheEntry> entries = new HashMap<>();
}
