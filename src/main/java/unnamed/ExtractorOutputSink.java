package unnamed;

public interface ExtractorOutputSink {
}
