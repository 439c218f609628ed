/*
 * Writes into the slice from offset to offset + length of the caller's array, advancing position
 * with each byte. Every raw write checks room against limit, and sneakyThrow raises WriteException
 * without it being declared. The static compute methods give the byte counts that the matching
 * write methods emit, so a caller can size the array first and then call checkNoSpaceLeft to
 * confirm it was filled exactly.
 */
package ads.client;

/**
 * Writes wire-format data into an array: tags (field number shifted left by three, ORed with the
 * wire type), varints, little-endian fixed-width values and length-delimited fields. Running out of
 * room ends in WriteException.
 */
public final class CodedOutput extends ByteSink {
    public static final int WIRETYPE_VARINT = 0;
    public static final int WIRETYPE_FIXED64 = 1;
    public static final int WIRETYPE_LENGTH_DELIMITED = 2;
    public static final int WIRETYPE_START_GROUP = 3;
    public static final int WIRETYPE_END_GROUP = 4;
    public static final int WIRETYPE_FIXED32 = 5;

    /**
     * The caller's array, written in place.
     */
    public final byte[] buffer;
    /**
     * One past the last writable index: offset plus length.
     */
    public final int limit;
    public int position;

    public CodedOutput(byte[] buffer, int offset, int length) {
        // The slice is checked against the array's length before any field is set.
        ByteString.checkRange(offset, offset + length, buffer.length);
        this.buffer = buffer;
        this.position = offset;
        this.limit = offset + length;
    }

    public static CodedOutput newInstance(byte[] buffer) {
        return new CodedOutput(buffer, 0, buffer.length);
    }

    public static CodedOutput newInstance(byte[] buffer, int offset, int length) {
        return new CodedOutput(buffer, offset, length);
    }

    public static int computeTagSize(int fieldNumber) {
        // The wire-type bits are zero here, which never changes the varint's length, because the
        // low three bits always sit in the first byte. Field 15 gives 120, one byte; field 16
        // gives 128, two bytes.
        return computeUInt32SizeNoTag(fieldNumber << 3);
    }

    public static int computeUInt32SizeNoTag(int value) {
        // Each further 7-bit group adds a byte. For 300, bits remain above 0x7F, a shift leaves 2,
        // and the loop ends with a size of 2.
        int size = 1;
        while ((value & ~0x7F) != 0) {
            value >>>= 7;
            size++;
        }
        return size;
    }

    public static int computeUInt64SizeNoTag(long value) {
        int size = 1;
        while ((value & ~0x7FL) != 0) {
            value >>>= 7;
            size++;
        }
        return size;
    }

    /** A negative int32 is sign-extended to ten bytes. */
    public static int computeInt32SizeNoTag(int value) {
        // A negative value is 64 bits once sign-extended, and 64 bits need ten 7-bit groups.
        return value >= 0 ? computeUInt32SizeNoTag(value) : 10;
    }

    public static int computeInt64SizeNoTag(long value) {
        // For a negative long the unsigned shift keeps the loop going until all 64 bits are used,
        // which gives 10.
        return computeUInt64SizeNoTag(value);
    }

    public static int computeSInt32SizeNoTag(int value) {
        // Zigzag keeps small negatives short: -1 becomes 1, one byte instead of ten.
        return computeUInt32SizeNoTag(encodeZigZag32(value));
    }

    public static int computeSInt64SizeNoTag(long value) {
        return computeUInt64SizeNoTag(encodeZigZag64(value));
    }

    public static int computeEnumSizeNoTag(int value) {
        return computeInt32SizeNoTag(value);
    }

    public static int computeBoolSizeNoTag(boolean value) {
        // Always one byte, matching writeBoolNoTag, which writes 0 or 1.
        return 1;
    }

    public static int computeFixed32SizeNoTag(int value) {
        return 4;
    }

    public static int computeSFixed32SizeNoTag(int value) {
        return 4;
    }

    public static int computeFloatSizeNoTag(float value) {
        return 4;
    }

    public static int computeFixed64SizeNoTag(long value) {
        return 8;
    }

    public static int computeSFixed64SizeNoTag(long value) {
        return 8;
    }

    public static int computeDoubleSizeNoTag(double value) {
        return 8;
    }

    public static int computeLengthSize(int length) {
        // Prefix plus payload: a 200-byte body takes 2 + 200 = 202 bytes.
        return computeUInt32SizeNoTag(length) + length;
    }

    public static int computeStringSizeNoTag(String value) {
        // Counts UTF-8 bytes, not chars: "é" is one char but two bytes.
        return computeLengthSize(value.getBytes(Internal.UTF_8).length);
    }

    public static int computeBytesSizeNoTag(ByteString value) {
        return computeLengthSize(value.size());
    }

    public static int computeByteArraySizeNoTag(byte[] value) {
        return computeLengthSize(value.length);
    }

    public static int computeMessageSizeNoTag(GeneratedMessage<?, ?> value) {
        // Relies on getSerializedSize being equal to what that message's writeTo emits.
        return computeLengthSize(value.getSerializedSize());
    }

    public static int computeMessageSize(int fieldNumber, GeneratedMessage<?, ?> value) {
        return computeTagSize(fieldNumber) + computeMessageSizeNoTag(value);
    }

    public static int computeMessageSizeNoTag(NativeAdInterface value) {
        // getCount() serves as the body's length, the same value
        // writeMessageNoTag(NativeAdInterface) writes as its prefix.
        return computeLengthSize(value.getCount());
    }

    public static int computeMessageSize(int fieldNumber, NativeAdInterface value) {
        return computeTagSize(fieldNumber) + computeMessageSizeNoTag(value);
    }

    /** A group's body; its start and end tags are counted by the caller. */
    public static int computeGroupSizeNoTag(NativeAdInterface value) {
        return value.getCount();
    }

    public static int computeLazyFieldSizeNoTag(LazyField value) {
        return computeLengthSize(value.getSerializedSize());
    }

    public static int computeLazyFieldSize(int fieldNumber, LazyField value) {
        return computeTagSize(fieldNumber) + computeLazyFieldSizeNoTag(value);
    }

    public static int computeInt32Size(int fieldNumber, int value) {
        return computeTagSize(fieldNumber) + computeInt32SizeNoTag(value);
    }

    public static int encodeZigZag32(int n) {
        // For -2: -2 << 1 is -4, -2 >> 31 is -1, and -4 ^ -1 is 3.
        return (n << 1) ^ (n >> 31);
    }

    public static long encodeZigZag64(long n) {
        return (n << 1) ^ (n >> 63);
    }

    public final int spaceLeft() {
        // Bytes still free in the slice; 0 once it is full.
        return this.limit - this.position;
    }

    /** Throws if the buffer was not filled exactly, which means a size was computed wrongly. */
    public final void checkNoSpaceLeft() {
        if (spaceLeft() != 0) {
            throw new IllegalStateException("Did not write as much data as expected.");
        }
    }

    /** Bytes go straight into the array, so there is nothing to flush. */
    public final void flush() {}

    public final void writeRawByte(int value) {
        if (this.position == this.limit) {
            // sneakyThrow never returns; the throw is there only so that this branch has no path
            // that goes on.
            throw sneakyThrow(new WriteException(this.position, this.limit));
        }
        // The check comes first, so a full buffer is left untouched; the cast keeps only the low 8
        // bits.
        this.buffer[this.position++] = (byte) value;
    }

    @Override
    public final void write(byte[] bytes, int offset, int length) {
        // The whole length is checked before copying, so a write that does not fit copies nothing.
        // Comparing against limit - position cannot overflow, as position + length could.
        if (length > this.limit - this.position) {
            throw sneakyThrow(new WriteException(this.position, this.limit));
        }
        System.arraycopy(bytes, offset, this.buffer, this.position, length);
        this.position += length;
    }

    public final void writeRawBytes(byte[] bytes) {
        write(bytes, 0, bytes.length);
    }

    public final void writeRawBytes(ByteString bytes) {
        // Delegates to the ByteString, which writes its bytes into this output.
        bytes.writeTo(this);
    }

    public final void writeTag(int fieldNumber, int wireType) {
        // Field 1 with wire type 2 gives (1 << 3) | 2 = 0x0A.
        writeUInt32NoTag((fieldNumber << 3) | wireType);
    }

    public final void writeUInt32NoTag(int value) {
        // Emits the low 7 bits first, with the continuation bit 0x80 set. 300 becomes 0xAC then
        // 0x02.
        while ((value & ~0x7F) != 0) {
            writeRawByte((value & 0x7F) | 0x80);
            // The unsigned shift makes a negative int finish after five bytes; with a signed shift
            // the loop would never end.
            value >>>= 7;
        }
        writeRawByte(value);
    }

    public final void writeUInt64NoTag(long value) {
        while ((value & ~0x7FL) != 0) {
            writeRawByte(((int) value & 0x7F) | 0x80);
            value >>>= 7;
        }
        writeRawByte((int) value);
    }

    public final void writeInt32NoTag(int value) {
        if (value >= 0) {
            writeUInt32NoTag(value);
        } else {
            // Widening to long sign-extends the value, so a negative int32 takes ten bytes,
            // matching computeInt32SizeNoTag.
            writeUInt64NoTag(value);
        }
    }

    public final void writeInt64NoTag(long value) {
        writeUInt64NoTag(value);
    }

    public final void writeSInt32NoTag(int value) {
        writeUInt32NoTag(encodeZigZag32(value));
    }

    public final void writeSInt64NoTag(long value) {
        writeUInt64NoTag(encodeZigZag64(value));
    }

    public final void writeEnumNoTag(int value) {
        writeInt32NoTag(value);
    }

    public final void writeBoolNoTag(boolean value) {
        writeRawByte(value ? 1 : 0);
    }

    public final void writeFixed32NoTag(int value) {
        // Little-endian order: 0x12345678 is written as 78 56 34 12, and each call keeps only the
        // low byte of the shifted value.
        writeRawByte(value);
        writeRawByte(value >> 8);
        writeRawByte(value >> 16);
        writeRawByte(value >> 24);
    }

    public final void writeFixed64NoTag(long value) {
        writeFixed32NoTag((int) value);
        // The low word goes first, then the high word, so all eight bytes come out in
        // little-endian order.
        writeFixed32NoTag((int) (value >> 32));
    }

    public final void writeFloatNoTag(float value) {
        // Raw bits keep every NaN bit pattern as it is, with no canonical form.
        writeFixed32NoTag(Float.floatToRawIntBits(value));
    }

    public final void writeDoubleNoTag(double value) {
        writeFixed64NoTag(Double.doubleToRawLongBits(value));
    }

    public final void writeBytesNoTag(ByteString value) {
        // The length prefix goes first, then the bytes themselves.
        writeUInt32NoTag(value.size());
        value.writeTo(this);
    }

    public final void writeByteArrayNoTag(byte[] value) {
        writeUInt32NoTag(value.length);
        writeRawBytes(value);
    }

    public final void writeStringNoTag(String value) {
        // Encodes with the same charset as computeStringSizeNoTag, so the prefix matches the
        // counted size.
        writeByteArrayNoTag(value.getBytes(Internal.UTF_8));
    }

    public final void writeMessageNoTag(GeneratedMessage<?, ?> value) {
        // The prefix comes from getSerializedSize, so if writeTo emits a different count, later
        // fields shift and checkNoSpaceLeft fails.
        writeUInt32NoTag(value.getSerializedSize());
        value.writeTo(this);
    }

    public final void writeMessageNoTag(NativeAdInterface value) {
        writeUInt32NoTag(value.getCount());
        // After the count, the body is left to the value, which receives this output through
        // setCallback.
        value.setCallback(this);
    }

    public final void writeMessage(int fieldNumber, GeneratedMessage<?, ?> value) {
        // A length-delimited tag, then the size-prefixed body.
        writeTag(fieldNumber, WIRETYPE_LENGTH_DELIMITED);
        writeMessageNoTag(value);
    }

    public final void writeInt32(int fieldNumber, int value) {
        // Uses the varint wire type, so a negative value takes ten bytes after the tag.
        writeTag(fieldNumber, WIRETYPE_VARINT);
        writeInt32NoTag(value);
    }

    // Throws a checked exception from a method that does not declare it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is rethrown as it is
        // and callers need not declare it.
        throw (T) thrown;
    }
}
