package unnamed;

public final class SequenceList {
    public static final ListCursor EMPTY_CURSOR = new ListCursor();

    public static FrozenList copyOf(Object[] items) {
        return new FrozenList(items.clone());
    }
}
