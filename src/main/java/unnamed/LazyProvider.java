package unnamed;

import java.util.function.Supplier;

public final class LazyProvider implements Supplier {
    public Supplier provider;
    public Object instance;

    private LazyProvider(Supplier provider) {
        this.provider = provider;
    }

    public static LazyProvider of(Supplier provider) {
        return new LazyProvider(provider);
    }

    // The instance is made on the first call and reused after it.
    @Override
    public synchronized Object get() {
        if (this.provider != null) {
            this.instance = this.provider.get();
            this.provider = null;
        }
        return this.instance;
    }
}
