/*
 * Constructing it adds the provider to the dispatcher's tracker list; the object itself keeps
 * nothing.
 */
package unnamed;

public final class TrackerBinding {
    public TrackerBinding(TrackerProvider provider, EventDispatcher dispatcher) {
        dispatcher.trackers.add(provider);
    }
}
