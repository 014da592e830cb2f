/*
 * Builds key output prefixes. A prefix is empty, or a marker byte of 1 or 0 followed by the
 * big-endian id, so id 0x01020304 with marker 1 gives 1, 1, 2, 3, 4.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class OutputPrefixes {
    public static final ByteSequence EMPTY = new ByteSequence(new byte[0]);

    public static ByteSequence tinkPrefix(Integer id) {
        // A null id fails when unboxed to int for prefix.
        return prefix((byte) 1, id);
    }

    public static ByteSequence legacyPrefix(Integer id) {
        return prefix((byte) 0, id);
    }

    // One marker byte, then the id's 4 bytes, big-endian.
    static ByteSequence prefix(byte marker, int id) {
        return new ByteSequence(ByteBuffer.allocate(5).put(marker).putInt(id).array());
    }
}
