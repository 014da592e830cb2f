/*
 * Hands out track ids in steps. The first generateId gives firstTrackId and each later call adds
 * increment; formatId joins the program number, a slash and the current id.
 */
package unnamed;

public final class TrackIdGenerator {
    public final String prefix;
    public final int firstTrackId;
    public final int increment;
    /**
     * Integer.MIN_VALUE marks that no id has been generated yet, and verifyInitialized throws
     * IllegalStateException until one has.
     */
    public int trackId = Integer.MIN_VALUE;
    public String formatId;

    public TrackIdGenerator(int programNumber, int firstTrackId, int increment) {
        this.prefix = programNumber + "/";
        this.firstTrackId = firstTrackId;
        this.increment = increment;
    }

    public void generateId() {
        this.trackId = this.trackId == Integer.MIN_VALUE ? this.firstTrackId : this.trackId + this.increment;
        // With program 1, first id 0 and step 1, the first call gives "1/0" and the next "1/1".
        this.formatId = this.prefix + this.trackId;
    }

    public void verifyInitialized() {
        StateChecks.check(this.trackId != Integer.MIN_VALUE);
    }
}
