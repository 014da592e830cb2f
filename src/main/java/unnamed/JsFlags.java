/*
 * Registers a load-report flag whose default is false.
 */
package unnamed;

public final class JsFlags {
    public static final Flag reportLoad = new Flag(false);
}
