/*
 * Decodes protocol-buffer wire data (varints, zigzag integers, little-endian fixed-width values,
 * length-delimited strings and bytes, tags) from a slice of a byte array, reading it in place.
 * Every read advances the shared cursor bufferPos and checks it against bufferSize, the effective
 * end of readable data. pushLimit shrinks bufferSize to the end of a nested message, and popLimit
 * restores it; recomputeBufferSizeAfterLimit keeps the hidden tail in bufferSizeAfterLimit, so
 * each pushLimit must be matched by a popLimit with the value it returned. readTag records lastTag
 * so that checkLastTagWas can verify group end tags. Decode errors are DecodeExceptions, thrown
 * unchecked through rethrow.
 */
package ads.client;

import java.util.Arrays;

public final class ArrayByteDecoder extends CodedInput {

    /**
     * The array being decoded; the constructor stores the reference it is given.
     */
    public final byte[] buffer;
    /**
     * Exclusive end index that reads may reach: off + len, or less while a limit is pushed.
     */
    public int bufferSize;
    /**
     * Number of bytes past the current limit that are cut off from bufferSize; they are added back
     * before each recomputation.
     */
    public int bufferSizeAfterLimit;
    /**
     * Absolute index in buffer of the next byte to read.
     */
    public int bufferPos;
    /**
     * Tag most recently returned by readTag, or 0 once the input ran out.
     */
    public int lastTag;
    /**
     * Limit counted in bytes from startPos; Integer.MAX_VALUE means no limit is active.
     */
    public int currentLimit = Integer.MAX_VALUE;
    /**
     * Start offset of the slice; positions relative to the caller are measured from here.
     */
    public int startPos;

    /**
     * With off 4 and len 10, reads cover indices 4 up to but not including 14.
     */
    public ArrayByteDecoder(byte[] buffer, int off, int len, boolean flag) {
        super(null);
        this.buffer = buffer;
        this.bufferSize = len + off;
        this.bufferPos = off;
        this.startPos = off;
    }

    @Override
    public final double readDouble() {
        return Double.longBitsToDouble(readRawLittleEndian64());
    }

    @Override
    public final float readFloat() {
        return Float.intBitsToFloat(readRawLittleEndian32());
    }

    @Override
    public final long readUInt64() {
        return readRawVarint64();
    }

    @Override
    public final long readInt64() {
        // No zigzag step here, unlike readSInt64, so a negative value arrives as its full
        // two's-complement varint.
        return readRawVarint64();
    }

    @Override
    public final int readInt32() {
        return readRawVarint32();
    }

    @Override
    public final long readFixed64() {
        return readRawLittleEndian64();
    }

    @Override
    public final int readFixed32() {
        return readRawLittleEndian32();
    }

    @Override
    public final boolean readBool() {
        // Any non-zero varint reads as true.
        return readRawVarint64() != 0;
    }

    @Override
    public final String readString() {
        try {
            int size = readRawVarint32();
            // The length must be positive and fit before bufferSize, so a string can't run past a
            // pushed limit.
            if (size > 0 && size <= this.bufferSize - this.bufferPos) {
                // The String constructor with a Charset replaces malformed sequences instead of
                // failing, unlike the Utf8Codec path in readStringRequireUtf8.
                String str = new String(this.buffer, this.bufferPos, size, Internal.UTF_8);
                this.bufferPos += size;
                return str;
            } else if (size == 0) {
                return "";
            } else {
                // A negative length reports negativeSize; a length longer than the remaining bytes
                // reports truncatedMessage.
                if (size < 0) {
                    throw DecodeException.negativeSize();
                }
                throw DecodeException.truncatedMessage();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final String readStringRequireUtf8() {
        try {
            String str;
            int size = readRawVarint32();
            if (size > 0 && size <= this.bufferSize - this.bufferPos) {
                str = Utf8Codec.decodeUtf8(this.buffer, this.bufferPos, size);
                this.bufferPos += size;
            } else if (size == 0) {
                return "";
            } else {
                // Size 0 was handled above, so only a negative length reaches this test.
                if (size <= 0) {
                    throw DecodeException.negativeSize();
                }
                throw DecodeException.truncatedMessage();
            }
            return str;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final ByteString readBytes() {
        try {
            ByteString byteString;
            int size = readRawVarint32();
            if (size > 0 && size <= this.bufferSize - this.bufferPos) {
                byteString = ByteString.copyFrom(this.buffer, this.bufferPos, size);
                this.bufferPos += size;
            } else if (size == 0) {
                return ByteString.EMPTY;
            } else {
                byte[] bytes;
                // This branch is reached only when the length is negative or too large, and each
                // case throws the matching DecodeException.
                if (size <= 0 || size > this.bufferSize - this.bufferPos) {
                    if (size > 0) {
                        throw DecodeException.truncatedMessage();
                    } else if (size == 0) {
                        bytes = Internal.EMPTY_BYTE_ARRAY;
                    } else {
                        throw DecodeException.negativeSize();
                    }
                } else {
                    int start = this.bufferPos;
                    this.bufferPos = start + size;
                    bytes = Arrays.copyOfRange(this.buffer, start, this.bufferPos);
                }
                return ByteString.wrap(bytes);
            }
            return byteString;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final int readUInt32() {
        return readRawVarint32();
    }

    @Override
    public final int readEnum() {
        return readRawVarint32();
    }

    @Override
    public final int readSFixed32() {
        return readRawLittleEndian32();
    }

    @Override
    public final long readSFixed64() {
        return readRawLittleEndian64();
    }

    @Override
    public final int readSInt32() {
        // Zigzag maps unsigned codes back to signed values: 0→0, 1→-1, 2→1, 3→-2.
        return CodedInput.decodeZigZag32(readRawVarint32());
    }

    @Override
    public final long readSInt64() {
        return CodedInput.decodeZigZag64(readRawVarint64());
    }

    @Override
    public final int readTag() {
        try {
            // Returning 0 at the end lets callers loop until readTag yields 0.
            if (isAtEnd()) {
                this.lastTag = 0;
                return 0;
            }
            this.lastTag = readRawVarint32();
            // The field number is tag >>> 3 and must be non-zero; tag 8 is field 1 with wire type
            // 0.
            if (this.lastTag >>> 3 != 0) {
                return this.lastTag;
            }
            throw DecodeException.invalidTag();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final void checkLastTagWas(int value) {
        try {
            // Used after a group to confirm that the tag that stopped the loop was the expected
            // end tag.
            if (this.lastTag != value) {
                throw DecodeException.invalidEndTag();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final boolean isAtEnd() {
        // Because bufferSize is cut down to a pushed limit, this also reports the end of a nested
        // message.
        return this.bufferPos == this.bufferSize;
    }

    @Override
    public final boolean skipField(int tag) throws DecodeException {
        // The low three bits give the wire type: 0 varint, 1 eight bytes, 2 length-delimited, 3
        // group start, 4 group end, 5 four bytes.
        int wireType = tag & 7;
        int count = 0;
        if (wireType != 0) {
            if (wireType == 1) {
                skipRawBytes(8);
            } else if (wireType == 2) {
                skipRawBytes(readRawVarint32());
            } else if (wireType != 3) {
                if (wireType == 4) {
                    // A group end tag returns false so the enclosing group's skip loop stops.
                    return false;
                }
                if (wireType == 5) {
                    skipRawBytes(4);
                } else {
                    throw DecodeException.invalidWireType();
                }
            } else {
                // Skip the nested fields of the group up to its end tag
                int nextTag;
                do {
                    nextTag = readTag();
                } while (nextTag != 0 && skipField(nextTag));
                // The end tag repeats the field number with wire type 4, so start tag 11 (field 1,
                // type 3) expects 12.
                checkLastTagWas(((tag >>> 3) << 3) | 4);
            }
        } else if (this.bufferSize - this.bufferPos >= 10) {
            while (count < 10) {
                if (this.buffer[this.bufferPos++] >= 0) {
                    return true;
                }
                count++;
            }
            throw DecodeException.malformedVarint();
        } else {
            // With fewer than 10 bytes left, readRawByte checks bounds and throws truncatedMessage
            // if the data runs out.
            while (count < 10) {
                if (readRawByte() >= 0) {
                    return true;
                }
                count++;
            }
            throw DecodeException.malformedVarint();
        }
        return true;
    }

    @Override
    public final int getTotalBytesRead() {
        // Measured from startPos, so the slice offset does not count as bytes read.
        return this.bufferPos - this.startPos;
    }

    @Override
    public final int pushLimit(int byteLimit) throws DecodeException {
        // The new limit is the bytes read so far plus byteLimit, and it may not pass the enclosing
        // limit: after 5 bytes, pushLimit(10) sets 15 and returns the old limit for popLimit.
        if (byteLimit >= 0) {
            int totalBytesRead = getTotalBytesRead() + byteLimit;
            int oldLimit = this.currentLimit;
            if (totalBytesRead <= oldLimit) {
                this.currentLimit = totalBytesRead;
                recomputeBufferSizeAfterLimit();
                return oldLimit;
            }
            throw DecodeException.truncatedMessage();
        }
        throw DecodeException.negativeSize();
    }

    @Override
    public final void popLimit(int oldLimit) {
        // Putting the old limit back and recomputing brings back the bytes the inner limit had
        // hidden.
        this.currentLimit = oldLimit;
        recomputeBufferSizeAfterLimit();
    }

    public final int readRawVarint32() {
        int pos = this.bufferPos;
        int limit = this.bufferSize;
        if (limit != pos) {
            byte[] bytes = this.buffer;
            int next = pos + 1;
            byte first = bytes[pos];
            // A single byte 0..127 is the whole value.
            if (first >= 0) {
                this.bufferPos = next;
                return first;
            }
            // Fast path when a full varint fits in the remaining bytes; the XOR constants clear the continuation bits
            if (limit - next >= 9) {
                int cursor = next + 1;
                // Each byte is XORed in at its shift with its sign extension kept, so the running
                // value's sign flips with each continuation byte; for bytes AC 02, value is
                // 0xFFFFFEAC, negative, and XOR with 0xffffff80 gives 300.
                int value = first ^ bytes[next] << 7;
                int result;
                if (value < 0) {
                    result = value ^ 0xffffff80;
                } else {
                    int ahead = cursor + 1;
                    int value2 = value ^ bytes[cursor] << 14;
                    if (value2 >= 0) {
                        result = value2 ^ 0x3f80;
                        cursor = ahead;
                    } else {
                        cursor = ahead + 1;
                        int value3 = value2 ^ bytes[ahead] << 21;
                        if (value3 < 0) {
                            result = value3 ^ 0xffe03f80;
                        } else {
                            ahead = cursor + 1;
                            byte fifth = bytes[cursor];
                            result = value3 ^ fifth << 28 ^ 0xfe03f80;
                            // Bytes six to ten only carry bits above 32, so they are stepped over
                            // while they still have the continuation bit set.
                            if (fifth < 0) {
                                cursor = ahead + 1;
                                if (bytes[ahead] < 0) {
                                    ahead = cursor + 1;
                                    if (bytes[cursor] < 0) {
                                        cursor = ahead + 1;
                                        if (bytes[ahead] < 0) {
                                            ahead = cursor + 1;
                                            if (bytes[cursor] < 0) {
                                                cursor = ahead + 1;
                                                if (bytes[ahead] < 0) {
                                                    // bufferPos has not moved yet, so the slow path
                                                    // rereads the whole varint and throws
                                                    // malformedVarint after ten continuation bytes.
                                                    return (int) readRawVarint64SlowPath();
                                                }
                                            } else {
                                                cursor = ahead;
                                            }
                                        }
                                    } else {
                                        cursor = ahead;
                                    }
                                }
                            } else {
                                cursor = ahead;
                            }
                        }
                    }
                }
                this.bufferPos = cursor;
                return result;
            }
        }
        // Taken at the end of the buffer or when fewer than 10 bytes remain; the cast keeps the
        // low 32 bits.
        return (int) readRawVarint64SlowPath();
    }

    /**
     * Reads one bounds-checked byte at a time, adding 7 bits per byte from the least significant
     * end.
     */
    public final long readRawVarint64SlowPath() {
        try {
            long result = 0;
            for (int shift = 0; shift < 64; shift += 7) {
                byte b = readRawByte();
                // Masking with 127 drops the continuation bit before shifting the payload into
                // place.
                result |= ((long) (b & Byte.MAX_VALUE)) << shift;
                if ((b & 128) == 0) {
                    return result;
                }
            }
            // Ten bytes all with the continuation bit set exceed a 64-bit varint.
            throw DecodeException.malformedVarint();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Same sign-alternation scheme as readRawVarint32, extended to 64 bits with long arithmetic;
     * each constant cancels the sign-extension bits left by the bytes already XORed in.
     */
    public final long readRawVarint64() {
        int pos = this.bufferPos;
        int limit = this.bufferSize;
        if (limit != pos) {
            byte[] bytes = this.buffer;
            int next = pos + 1;
            byte first = bytes[pos];
            if (first >= 0) {
                this.bufferPos = next;
                return first;
            }
            // Fast path when a full varint fits in the remaining bytes; the XOR constants clear the continuation bits
            if (limit - next >= 9) {
                int cursor = next + 1;
                int value = first ^ bytes[next] << 7;
                long result;
                if (value < 0) {
                    result = value ^ 0xffffff80;
                } else {
                    int ahead = cursor + 1;
                    int value2 = value ^ bytes[cursor] << 14;
                    if (value2 >= 0) {
                        cursor = ahead;
                        result = value2 ^ 0x3f80;
                    } else {
                        cursor = ahead + 1;
                        int value3 = value2 ^ bytes[ahead] << 21;
                        if (value3 >= 0) {
                            int farther = cursor + 1;
                            long wide = value3 ^ (long) bytes[cursor] << 28;
                            if (wide < 0L) {
                                cursor = farther + 1;
                                long wider = wide ^ (long) bytes[farther] << 35;
                                if (wider < 0L) {
                                    result = wider ^ -34093383808L;
                                } else {
                                    farther = cursor + 1;
                                    wide = wider ^ (long) bytes[cursor] << 42;
                                    if (wide >= 0L) {
                                        result = 4363953127296L ^ wide;
                                        cursor = farther;
                                    } else {
                                        cursor = farther + 1;
                                        wider = wide ^ (long) bytes[farther] << 49;
                                        if (wider >= 0L) {
                                            int last = cursor + 1;
                                            result = wider ^ (long) bytes[cursor] << 56 ^ 0xfe03f80fe03f80L;
                                            // A negative result here means the ninth byte
                                            // continued, so a tenth byte must end the varint or
                                            // the slow path raises the error.
                                            if (result < 0L) {
                                                cursor = last + 1;
                                                if (bytes[last] < 0L) {
                                                    return readRawVarint64SlowPath();
                                                }
                                            } else {
                                                cursor = last;
                                            }
                                        } else {
                                            result = wider ^ -558586000294016L;
                                        }
                                    }
                                }
                            } else {
                                result = 266354560L ^ wide;
                                cursor = farther;
                            }
                        } else {
                            result = value3 ^ 0xffe03f80;
                        }
                    }
                }
                this.bufferPos = cursor;
                return result;
            }
        }
        return readRawVarint64SlowPath();
    }

    public final int readRawLittleEndian32() {
        try {
            int pos = this.bufferPos;
            // Bytes are assembled least significant first: 01 00 00 00 reads as 1.
            if (this.bufferSize - pos >= 4) {
                byte[] bytes = this.buffer;
                this.bufferPos = pos + 4;
                return (bytes[pos] & 255) | ((bytes[pos + 1] & 255) << 8) | ((bytes[pos + 2] & 255) << 16) | ((bytes[pos + 3] & 255) << 24);
            }
            throw DecodeException.truncatedMessage();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public final void skipRawBytes(int length) throws DecodeException {
        // The cursor moves only when the whole length fits; otherwise nothing is consumed.
        if (length >= 0) {
            int size = this.bufferSize;
            int pos = this.bufferPos;
            if (length <= size - pos) {
                this.bufferPos = pos + length;
                return;
            }
        }
        if (length < 0) {
            throw DecodeException.negativeSize();
        }
        throw DecodeException.truncatedMessage();
    }

    public final long readRawLittleEndian64() {
        try {
            int pos = this.bufferPos;
            if (this.bufferSize - pos >= 8) {
                byte[] bytes = this.buffer;
                this.bufferPos = pos + 8;
                return (((long) bytes[pos]) & 255) | ((((long) bytes[pos + 1]) & 255) << 8) | ((((long) bytes[pos + 2]) & 255) << 16) | ((((long) bytes[pos + 3]) & 255) << 24) | ((((long) bytes[pos + 4]) & 255) << 32) | ((((long) bytes[pos + 5]) & 255) << 40) | ((((long) bytes[pos + 6]) & 255) << 48) | ((((long) bytes[pos + 7]) & 255) << 56);
            }
            throw DecodeException.truncatedMessage();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public final void recomputeBufferSizeAfterLimit() {
        // The hidden tail is restored first so that bufferSize is the real end before the limit is
        // applied again: with startPos 0, real end 100 and limit 15, the tail becomes 85 and
        // bufferSize 15; popping back to MAX_VALUE gives 100 again.
        this.bufferSize += this.bufferSizeAfterLimit;
        int size = this.bufferSize;
        int bufferEnd = size - this.startPos;
        int limit = this.currentLimit;
        if (bufferEnd > limit) {
            this.bufferSizeAfterLimit = bufferEnd - limit;
            this.bufferSize = size - this.bufferSizeAfterLimit;
            return;
        }
        this.bufferSizeAfterLimit = 0;
    }

    public final byte readRawByte() throws DecodeException {
        int pos = this.bufferPos;
        // Throws truncatedMessage once the cursor reaches the effective end.
        if (pos != this.bufferSize) {
            byte[] bytes = this.buffer;
            this.bufferPos = pos + 1;
            return bytes[pos];
        }
        throw DecodeException.truncatedMessage();
    }

    public ArrayByteDecoder(byte[] buffer, int off, int len, boolean flag, DecoderAccessMarker marker) {
        this(buffer, off, len, flag);
    }

    // Throws a checked exception from a method that does not declare it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T erases to Throwable, so the original exception is thrown unchanged; the
        // RuntimeException return type lets callers write throw rethrow(thrown).
        throw (T) thrown;
    }
}
