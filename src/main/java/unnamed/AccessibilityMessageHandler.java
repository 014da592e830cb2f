/*
 * Pairs an int type with an AdsManager, both set once in the constructor.
 */
package unnamed;

public final class AccessibilityMessageHandler {
    public final int type;
    public final AdsManager manager;

    public AccessibilityMessageHandler(int type, AdsManager manager) {
        this.type = type;
        this.manager = manager;
    }
}
