/*
 * A slice view: reads add the slice's start to each index and the size is the slice's length, with
 * no bytes copied.
 */
package ads.client;

/**
 * A ByteString over a slice of an array, sharing the array with the string it was cut from.
 */
public final class BoundedByteString extends ArrayByteString {
    public final int bytesOffset;
    public final int bytesLength;

    public BoundedByteString(byte[] bytes, int offset, int length) {
        super(bytes);
        // The slice must fit inside the array; offset 3 and length 4 on a 10-byte array is
        // accepted and covers indexes 3 to 6.
        ByteString.checkRange(offset, offset + length, bytes.length);
        this.bytesOffset = offset;
        this.bytesLength = length;
    }

    @Override
    public final byte byteAt(int index) {
        // The index is checked against the slice length, not the array's: on that slice byteAt(0)
        // returns bytes[3] and byteAt(4) is rejected.
        ByteString.checkRange(index, index + 1, this.bytesLength);
        return this.bytes[this.bytesOffset + index];
    }

    @Override
    public final byte internalByteAt(int index) {
        // Skips the check; callers must keep the index between 0 and size.
        return this.bytes[this.bytesOffset + index];
    }

    @Override
    public final void copyTo(byte[] target, int sourceOffset, int targetOffset, int length) {
        // sourceOffset counts from the slice start; arraycopy throws if the range leaves either
        // array.
        System.arraycopy(this.bytes, this.bytesOffset + sourceOffset, target, targetOffset, length);
    }

    @Override
    public final int size() {
        return this.bytesLength;
    }

    @Override
    public final int offset() {
        return this.bytesOffset;
    }
}
