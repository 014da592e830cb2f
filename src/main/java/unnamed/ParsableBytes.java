package unnamed;

public final class ParsableBytes extends ByteReader {
    public ParsableBytes(byte[] data) {
        super(data);
    }

    public int readUnsignedByte() {
        return this.data[this.position++] & 0xFF;
    }

    public int readInt() {
        return readUnsignedByte() << 24 | readUnsignedByte() << 16 | readUnsignedByte() << 8 | readUnsignedByte();
    }
}
