/*
 * Keeps a clone of the given bytes, so later changes to the caller's array do not reach it.
 */
package unnamed;

public final class SecretBytes {
    public final ByteSequence bytes;

    public SecretBytes(byte[] data) {
        this.bytes = new ByteSequence(data.clone());
    }
}
