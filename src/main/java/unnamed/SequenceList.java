/*
 * Builds a FrozenList from a clone of the array, so later writes to the caller's array do not
 * reach it.
 */
package unnamed;

public final class SequenceList {
    public static FrozenList copyOf(Object[] items) {
        return new FrozenList(items.clone());
    }
}
