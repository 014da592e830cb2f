package unnamed;

public class FormatBuilder extends MediaFormatBuilder {
}
