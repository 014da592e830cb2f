/*
 * Trims a MIME type and lower-cases it in the root locale; null stays null.
 */
package unnamed;

import java.util.Locale;

public final class MimeNames {
    public static String normalize(String mimeType) {
        return mimeType == null ? null : mimeType.trim().toLowerCase(Locale.ROOT);
    }
}
