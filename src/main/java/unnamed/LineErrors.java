/*
 * Always throws NoSuchElementException to signal the end of input.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class LineErrors {
    public static void throwEndOfInput() {
        throw new NoSuchElementException();
    }
}
