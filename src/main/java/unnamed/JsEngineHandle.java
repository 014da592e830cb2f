/*
 * Holds a destroyable flag that markDestroyable only ever sets true.
 */
package unnamed;

public final class JsEngineHandle {
    public boolean destroyable;

    public void markDestroyable() {
        this.destroyable = true;
    }
}
