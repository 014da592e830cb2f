/*
 * Single-value enum that serves as the codec passed to message channels.
 */
package unnamed;

public enum StandardCodec {
    INSTANCE
}
