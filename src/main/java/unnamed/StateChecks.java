/*
 * Throws an IllegalStateException with no message when the condition is false.
 */
package unnamed;

public final class StateChecks {
    public static void check(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
