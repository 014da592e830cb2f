/*
 * Declares getting a SampleTrack by ID and type.
 */
package unnamed;

public interface ExtractorSink {
    SampleTrack track(int id, int type);
}
