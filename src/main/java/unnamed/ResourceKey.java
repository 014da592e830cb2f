/*
 * Empty class with no members; each instance equals only itself.
 */
package unnamed;

public final class ResourceKey {
}
