/*
 * Passes one timed message to each SampleTrack in the manager's secondary array, which is cast to
 * SampleTrack[].
 */
package unnamed;

public final class SeiConsumerAdapter {
    public final int type;
    public final AdsManager manager;

    public SeiConsumerAdapter(int type, AdsManager manager) {
        this.type = type;
        this.manager = manager;
    }

    // Every output gets the whole message as one sample.
    public void consume(long timeUs, ParsableBytes message) {
        int start = message.position;
        int size = message.bytesLeft();
        for (SampleTrack output : (SampleTrack[]) this.manager.secondary) {
            // Rewinds before each output because sampleData may advance the position, as the test
            // Track does by length.
            message.position = start;
            output.sampleData(size, message);
            // The metadata repeats the size just written, with offset 0 and no crypto data.
            output.sampleMetadata(timeUs, 1, size, 0, null);
        }
    }
}
