/*
 * Declares a callback for int events and one for completion.
 */
package unnamed;

public interface EventListener {
    void onEvent(int value);

    void onComplete();
}
