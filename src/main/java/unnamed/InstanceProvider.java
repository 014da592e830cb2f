/*
 * Supplies the same instance on every call; instances come only through of, since the constructor
 * is private.
 */
package unnamed;

import java.util.function.Supplier;

public final class InstanceProvider implements Supplier {
    public final Object instance;

    private InstanceProvider(Object instance) {
        this.instance = instance;
    }

    public static InstanceProvider of(Object instance) {
        return new InstanceProvider(instance);
    }

    @Override
    public Object get() {
        return this.instance;
    }
}
