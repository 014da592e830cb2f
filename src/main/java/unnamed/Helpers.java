/*
 * Builds a MediaFormat from a builder and hands it to a track.
 */
package unnamed;

public final class Helpers {
    public static void publishFormat(MediaFormatBuilder builder, SampleTrack output) {
        output.format(new MediaFormat(builder));
    }
}
