/*
 * Owns one ListenerRegistry, made at construction.
 */
package unnamed;

public final class LayoutTracker {
    public final ListenerRegistry registry = new ListenerRegistry();
}
