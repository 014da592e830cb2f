/*
 * Holds a value alongside a lock object and a done flag, which the ads test reads after
 * onComplete.
 */
package unnamed;

public final class OnceGuard {
    public final Object lock = new Object();
    public boolean done;
    public final Object value;

    public OnceGuard(Object value) {
        this.value = value;
    }
}
