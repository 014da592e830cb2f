/*
 * Owns one EventDispatcher created along with the host.
 */
package unnamed;

public final class SessionHost {
    public final EventDispatcher eventDispatcher = new EventDispatcher();
}
