package unnamed;

public class CaptionFormat extends MediaFormat {
    public CaptionFormat(MediaFormatBuilder builder) {
        super(builder);
    }
}
