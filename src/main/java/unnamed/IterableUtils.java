/*
 * Applies a function to each item into a new ArrayList, eagerly and in iteration order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.function.Function;

public final class IterableUtils {
    public static Iterable transform(Iterable items, Function function) {
        ArrayList result = new ArrayList();
        for (Object item : items) {
            result.add(function.apply(item));
        }
        return result;
    }
}
