package unnamed;

public final class ListCursor {
}
