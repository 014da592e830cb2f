package unnamed;

public final class TimeAdjuster {
    // -9223372036854775807 means unset. Both are read under the adjuster's lock.
    public long lastUnadjustedUs = -9223372036854775807L;
    public long offsetUs = -9223372036854775807L;
    public final long firstSampleUs;

    public TimeAdjuster(long firstSampleUs) {
        this.firstSampleUs = firstSampleUs;
    }

    public synchronized long firstSampleTimestampUs() {
        return this.firstSampleUs;
    }
}
