/*
 * Declares showing, either plainly or with a ContextHandle.
 */
package unnamed;

public interface AdapterDelegate {
    void show();

    void showWithContext(ContextHandle context);
}
