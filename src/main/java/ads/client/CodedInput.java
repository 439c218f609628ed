/*
 * An abstract reader whose static factories always build an ArrayByteDecoder over a range of a
 * byte array. Subclasses implement the reads, and the zigzag helpers turn signed values that were
 * stored as unsigned varints back into signed numbers.
 */
package ads.client;

/**
 * Reads wire-format data: tags (field number shifted left by three, ORed with the wire type),
 * varints, fixed-width values and length-delimited fields. ArrayByteDecoder reads from an array.
 */
public abstract class CodedInput {
    /**
     * Built through the same factory as any other input, over a zero-length range, when the class
     * initialises.
     */
    public static final CodedInput EMPTY = newInstance(Internal.EMPTY_BYTE_ARRAY);

    /** Sub-messages nested deeper than this are refused. */
    public static final int RECURSION_LIMIT = 100;

    /**
     * Starts at zero for each input.
     */
    public int recursionDepth;

    public CodedInput(Object unused) {}

    public static CodedInput newInstance(byte[] buffer) {
        // Reads the whole array from offset 0 and marks it not immutable; a null array throws
        // NullPointerException when buffer.length is read.
        return newInstance(buffer, 0, buffer.length, false);
    }

    public static CodedInput newInstance(byte[] buffer, int offset, int length, boolean immutable) {
        return new ArrayByteDecoder(buffer, offset, length, immutable);
    }

    public static int decodeZigZag32(int n) {
        // Zigzag maps 0, 1, 2, 3 back to 0, -1, 1, -2. For 3: 3 >>> 1 is 1, -(3 & 1) is -1, and 1
        // ^ -1 is -2.
        return (n >>> 1) ^ -(n & 1);
    }

    public static long decodeZigZag64(long n) {
        // The 64-bit form of the same step; the unsigned shift keeps the sign bit from spreading
        // into the result.
        return (n >>> 1) ^ -(n & 1);
    }

    public abstract int readTag();

    public abstract void checkLastTagWas(int value);

    public abstract boolean skipField(int tag) throws DecodeException;

    public abstract double readDouble();

    public abstract float readFloat();

    public abstract long readUInt64();

    public abstract long readInt64();

    public abstract int readInt32();

    public abstract long readFixed64();

    public abstract int readFixed32();

    public abstract boolean readBool();

    public abstract String readString();

    public abstract String readStringRequireUtf8();

    public abstract ByteString readBytes();

    public abstract int readUInt32();

    public abstract int readEnum();

    public abstract int readSFixed32();

    public abstract long readSFixed64();

    public abstract int readSInt32();

    public abstract long readSInt64();

    public abstract boolean isAtEnd();

    public abstract int getTotalBytesRead();

    /**
     * Calls pair with popLimit, which by its parameter takes back the old limit once the bounded
     * read is done.
     */
    public abstract int pushLimit(int byteLimit) throws DecodeException;

    public abstract void popLimit(int oldLimit);
}
