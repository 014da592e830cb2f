/*
 * Checked exception that wraps the cause of a failed show, which the interstitial test checks.
 */
package unnamed;

public final class ShowException extends Exception {
    public ShowException(Throwable cause) {
        super(cause);
    }
}
