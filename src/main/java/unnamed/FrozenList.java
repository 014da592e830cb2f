/*
 * Exposes an array as a read-only list; writes to the array show through, and add or set throw
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.AbstractList;

public final class FrozenList extends AbstractList {
    public final Object[] items;

    public FrozenList(Object[] items) {
        this.items = items;
    }

    @Override
    public Object get(int index) {
        return this.items[index];
    }

    @Override
    public int size() {
        return this.items.length;
    }
}
