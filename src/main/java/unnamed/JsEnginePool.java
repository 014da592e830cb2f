/*
 * Holds a lock, a pending count, the current handle and a reporter.
 */
package unnamed;

public final class JsEnginePool {
    public final Object lock = new Object();
    public int pendingCount;
    public JsEngineHandle current;
    public LoadReporter reporter;
}
