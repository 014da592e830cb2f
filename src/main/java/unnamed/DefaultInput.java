/*
 * Reads ahead from a DataReader into a growing buffer so bytes can be peeked in order without
 * consuming them.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.util.Arrays;

public final class DefaultInput {
    public final DataReader dataReader;
    public long position;
    public int peekPosition;
    // Bytes peeked so far, kept so that the next peek from 0 sees them again.
    public byte[] peekBuffer = new byte[0];
    public int peekLength;

    public DefaultInput(DataReader dataReader, long position, long length) {
        this.dataReader = dataReader;
        this.position = position;
    }

    public void peekFully(byte[] target, int offset, int length) throws IOException {
        // The buffer grows to exactly end; e.g. peeking 4 bytes at peekPosition 6 with a 6-byte
        // buffer grows it to 10 and keeps the first 6 bytes.
        int end = this.peekPosition + length;
        if (end > this.peekBuffer.length) {
            this.peekBuffer = Arrays.copyOf(this.peekBuffer, end);
        }
        // Loops because a read may return fewer bytes than asked; bytes already buffered are
        // reused, so with peekLength 8 and end 10 only 2 more bytes are read.
        while (this.peekLength < end) {
            int read = this.dataReader.read(this.peekBuffer, this.peekLength, end - this.peekLength);
            if (read == -1) {
                // Input ending short of end throws, keeping the bytes read so far in the buffer.
                throw new EOFException();
            }
            this.peekLength += read;
        }
        System.arraycopy(this.peekBuffer, this.peekPosition, target, offset, length);
        // Advancing peekPosition makes the next peek continue after these bytes.
        this.peekPosition = end;
    }
}
