/*
 * Maps an extractor object to its class's simple name.
 */
package unnamed;

import java.util.function.Function;

public final class ExtractorFunctions {
    public static final Function SIMPLE_NAME = extractor -> extractor.getClass().getSimpleName();
}
