/*
 * Empty class; with Object's equals and hashCode, each instance equals only itself.
 */
package unnamed;

public final class ResourceId {
}
