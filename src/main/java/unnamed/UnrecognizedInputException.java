/*
 * IOException for a stream that no extractor could read. It keeps the sniff failure details that
 * the extractors reported, which the extractor test lists by name.
 */
package unnamed;

import java.io.IOException;

public final class UnrecognizedInputException extends IOException {
    public final FrozenList sniffFailureDetails;

    public UnrecognizedInputException(String message, FrozenList sniffFailureDetails) {
        super(message);
        this.sniffFailureDetails = sniffFailureDetails;
    }
}
