/*
 * Collects elements into an ArrayList presized to the expected count. build freezes an array
 * snapshot into a FrozenList, so elements added later do not reach a list already built.
 */
package unnamed;

import java.util.ArrayList;

public final class SequenceBuilder {
    public final ArrayList items;

    /**
     * A negative expected size makes the ArrayList constructor throw IllegalArgumentException.
     */
    public SequenceBuilder(int expectedSize) {
        this.items = new ArrayList(expectedSize);
    }

    public SequenceBuilder addAll(Iterable elements) {
        for (Object element : elements) {
            this.items.add(element);
        }
        return this;
    }

    public FrozenList build() {
        return new FrozenList(this.items.toArray());
    }
}
