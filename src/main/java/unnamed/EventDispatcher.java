/*
 * Holds tracker providers in a copy-on-write list, so iteration sees a snapshot.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public final class EventDispatcher {
    public final CopyOnWriteArrayList<TrackerProvider> trackers = new CopyOnWriteArrayList<>();
}
