package unnamed;

public final class Helpers {
    public static void publishFormat(MediaFormatBuilder builder, SampleTrack output) {
        output.format(new MediaFormat(builder));
    }

    public static String concatenate(StringBuilder builder, String... parts) {
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
