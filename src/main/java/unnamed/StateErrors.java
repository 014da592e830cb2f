/*
 * Throws an IllegalStateException carrying the given message on every call.
 */
package unnamed;

public final class StateErrors {
    public static void raise(String message) {
        throw new IllegalStateException(message);
    }
}
