/*
 * Turns a clock supplier and a tracker supplier into a BiConsumer of name and value.
 */
package unnamed;

import java.util.function.BiConsumer;
import java.util.function.Supplier;

public final class ConsentLoggerFactory implements Supplier {
    public final Supplier clock;
    public final Supplier events;

    public ConsentLoggerFactory(Supplier clock, Supplier events) {
        this.clock = clock;
        this.events = events;
    }

    // The logger records each change it is given, stamped by the clock.
    @Override
    public Object get() {
        // Both suppliers are read once per get, so each logger keeps the clock and tracker it was
        // built with, while the time is read anew on each record.
        TimeSource clock = (TimeSource) this.clock.get();
        ConsentTracker tracker = (ConsentTracker) this.events.get();
        return (BiConsumer<String, Object>) (name, value) -> tracker.record(name, value, clock.now());
    }
}
