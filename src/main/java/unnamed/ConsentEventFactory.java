/*
 * Returns whatever its tracker supplier gives on each call; of the other constructor arguments
 * only the type is kept.
 */
package unnamed;

import java.util.function.Supplier;

public final class ConsentEventFactory implements Supplier {
    public final int type;
    public final Supplier tracker;

    public ConsentEventFactory(Supplier clock, Supplier settings, Supplier tracker, int type) {
        this.type = type;
        this.tracker = tracker;
    }

    // Consent events end up in the tracker.
    @Override
    public Object get() {
        return this.tracker.get();
    }
}
