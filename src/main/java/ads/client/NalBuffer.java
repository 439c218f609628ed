/*
 * Reads big-endian fields from a byte array, each read moving position forward by its width. Every
 * multi-byte read is built from readUnsignedByte, so data and position are shared state, and
 * reading past the array throws ArrayIndexOutOfBoundsException.
 */
package ads.client;

/** A byte array read big-endian from a movable position. */
public final class NalBuffer {
    public byte[] data;
    public int position;

    public NalBuffer(int length) {
        this.data = new byte[length];
    }

    public NalBuffer(byte[] data) {
        this.data = data;
    }

    /** Makes room for length bytes, keeping the array if it is large enough, and moves to 0. */
    public void reset(int length) {
        // The contents are not cleared, so a reused array still holds the earlier bytes.
        if (data.length < length) {
            data = new byte[length];
        }
        position = 0;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void skip(int count) {
        position += count;
    }

    public void skipBytes(int count) {
        skip(count);
    }

    public void readBytes(byte[] target, int offset, int length) {
        System.arraycopy(data, position, target, offset, length);
        position += length;
    }

    public int readUnsignedByte() {
        // Masking with 0xFF turns the signed byte -1 into 255.
        return data[position++] & 0xFF;
    }

    public int readUnsignedShort() {
        return readUnsignedByte() << 8 | readUnsignedByte();
    }

    /** The 16-bit length that precedes a NAL unit in an avcC box. */
    public int readLength() {
        return readUnsignedShort();
    }

    public int readInt() {
        return readUnsignedShort() << 16 | readUnsignedShort();
    }

    public long readUnsignedInt() {
        // The mask keeps all 32 bits non-negative, so bytes FF FF FF FF give 4294967295, not -1.
        return readInt() & 0xFFFFFFFFL;
    }

    /** Reads an unsigned int that must fit in an int. */
    public int readUnsignedIntToInt() {
        int value = readInt();
        // A set top bit reads as negative and is rejected; for example, 80 00 00 00 is
        // -2147483648.
        if (value < 0) {
            throw new IllegalStateException("Top bit not zero: " + value);
        }
        return value;
    }

    public long readLong() {
        return readUnsignedInt() << 32 | readUnsignedInt();
    }

    /** Reads a long that must not be negative. */
    public long readUnsignedLong() {
        long value = readLong();
        if (value < 0) {
            throw new IllegalStateException("Top bit not zero: " + value);
        }
        return value;
    }

    /** Reads a 16.16 fixed-point number and returns its integer part. */
    public int readUnsignedFixedPoint1616() {
        // Bytes 00 02 80 00 give 2, because the fractional half, 0x8000, is skipped.
        int result = readUnsignedShort();
        skip(2);
        return result;
    }
}
