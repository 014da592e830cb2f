/*
 * A raw Function type that adds no members of its own.
 */
package unnamed;

import java.util.function.Function;

public interface AdTransform extends Function {
}
