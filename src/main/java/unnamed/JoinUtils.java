/*
 * Appends each part with the separator only between parts; e.g. a, b, c with ", " gives "a, b, c".
 */
package unnamed;

import java.util.Iterator;

public final class JoinUtils {
    public static void appendJoined(StringBuilder builder, Iterator parts, String separator) {
        while (parts.hasNext()) {
            builder.append(parts.next());
            if (parts.hasNext()) {
                builder.append(separator);
            }
        }
    }
}
