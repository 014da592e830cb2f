/*
 * Per-track output that receives a format, sample bytes read from a ParsableBytes, and each
 * sample's time, flags, size and offset.
 */
package unnamed;

public interface SampleTrack {
    void format(MediaFormat format);

    void sampleData(int length, ParsableBytes data);

    void sampleMetadata(long timeUs, int flags, int size, int offset, Object cryptoData);
}
