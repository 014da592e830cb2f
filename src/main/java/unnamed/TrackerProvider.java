/*
 * Holds the TrackingConfig it was built with.
 */
package unnamed;

public final class TrackerProvider {
    public final TrackingConfig config;

    public TrackerProvider(TrackingConfig config) {
        this.config = config;
    }
}
