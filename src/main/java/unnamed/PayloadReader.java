/*
 * Reader that is set up through init with timing, output and track ids, then fed payloads through
 * consume.
 */
package unnamed;

public interface PayloadReader {
    void init(TimeAdjuster adjuster, ExtractorSink sink, TrackIdGenerator idGenerator);

    void consume(ParsableBytes data);
}
