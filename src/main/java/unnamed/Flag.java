/*
 * Stores its default in the shared FlagStore on construction, and get reads whatever the store now
 * holds.
 */
package unnamed;

public final class Flag {
    public Flag(Object defaultValue) {
        FlagStore.instance.values.put(this, defaultValue);
    }

    public Object get() {
        return FlagStore.instance.values.get(this);
    }
}
