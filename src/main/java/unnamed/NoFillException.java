/*
 * Checked no-fill error that keeps its numeric code and puts it into the message.
 */
package unnamed;

public final class NoFillException extends Exception {
    public final int errorCode;

    public NoFillException(int errorCode) {
        super("No fill, error code " + errorCode);
        this.errorCode = errorCode;
    }
}
