/*
 * Throws IllegalArgumentException with the formatted template when a condition is false; the
 * message is formatted only on failure.
 */
package unnamed;

public final class Checks {
    public static void checkArgument(boolean expression, String template, Object argument) {
        if (!expression) {
            throw new IllegalArgumentException(String.format(template, argument));
        }
    }
}
