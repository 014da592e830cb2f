package unnamed;

import java.io.IOException;
import java.util.List;

public interface Extractor {
    // Sniffing may only peek at the input.
    boolean sniff(DefaultInput input) throws IOException;

    List getSniffFailureDetails();

    void init(ExtractorSink output);
}
