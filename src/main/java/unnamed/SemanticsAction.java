/*
 * Two semantics actions, tap and long press, with no extra data.
 */
package unnamed;

public enum SemanticsAction {
    TAP, LONG_PRESS
}
