/*
 * Holds a result task, made when the renderer is built.
 */
package unnamed;

public final class AdRenderer {
    public final ListenableTask resultFuture = new ListenableTask();
}
