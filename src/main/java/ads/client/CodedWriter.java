package ads.client;

import java.nio.BufferOverflowException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ReadOnlyBufferException;

/**
 * Writes tagged fields into a ByteBuffer. A tag is a varint of the field number shifted left 3 and
 * ORed with the wire type; then comes the value. Running out of room ends in WriteException.
 */
public final class CodedWriter {

  /**
   * Created on the first writeLazy call. lastFlushPosition is the buffer position up to which
   * bytes have been passed to it.
   */
  public ByteOutput delegate;
  public int lastFlushPosition;

  /** The buffer that the output is written to. */
  public final ByteBuffer buffer;

  /**
   * Creates a new {@code CodedWriter} wrapping the given byte array. Writing starts at the given
   * offset.
   */
  public static CodedWriter newInstance(byte[] output, int offset, int length) {
      return new CodedWriter(output, offset, length);
  }

  public static CodedWriter newInstance(byte[] output) {
    return newInstance(output, 0, output.length);
  }

  /** Compute the number of bytes that would be needed to encode an embedded message field. */
  public static int computeMessageSize(int fieldNumber, ExtendableBase value) {
    // Example: a 300-byte message in field 1 costs 1 tag byte + 2 length bytes + 300 = 303.
    int dataSize = value.getSerializedSize();
    return computeTagSize(fieldNumber) + computeUInt32SizeNoTag(dataSize) + dataSize;
  }

  public static int computeByteArraySize(int fieldNumber, byte[] value) {
    return computeTagSize(fieldNumber) + computeUInt32SizeNoTag(value.length) + value.length;
  }

  /** Compute the number of bytes that would be needed to encode an {@code int} field. */
  public static int computeInt32Size(int fieldNumber, int value) {
    return computeTagSize(fieldNumber) + computeInt32SizeNoTag(value);
  }

  /** Compute the number of bytes that would be needed to encode a {@code string} field. */
  public static int computeStringSize(int fieldNumber, String value) {
    return computeTagSize(fieldNumber) + computeStringSizeNoTag(value);
  }

  /** Compute the number of bytes that would be needed to encode a tag. */
  public static int computeTagSize(int fieldNumber) {
    // The low 3 bits hold the wire type, so fields 1–15 take one byte and field 16 (128) takes
    // two.
    return computeUInt32SizeNoTag(fieldNumber << 3);
  }

  /**
   * Compute the number of bytes that would be needed to encode an unsigned 32-bit integer, not
   * including tag.
   */
  public static int computeUInt32SizeNoTag(int value) {
    // Each varint byte carries 7 bits and the value is read as unsigned, so 300 needs 2 bytes and
    // any negative int needs 5.
    if ((value & (0xffffffff << 7)) == 0) {
      return 1; // can fit in a single byte
    } else if ((value & (0xffffffff << 14)) == 0) {
      return 2; // can fit in a 2 byte number
    }
    if ((value & (0xffffffff << 21)) == 0) {
      return 3;
    }
    if ((value & (0xffffffff << 28)) == 0) {
      return 4;
    }
    return 5;
  }

  /** Compute the number of bytes that would be needed to encode an {@code int32} field. */
  public static int computeInt32SizeNoTag(final int value) {
    // This must match writeInt32, which writes negatives as a sign-extended 64-bit varint of 10
    // bytes.
    if (value >= 0) {
      return computeUInt32SizeNoTag(value);
    } else {
      // Must sign-extend.
      return 10;
    }
  }

  public static int computeStringSizeNoTag(final String value) {
    final int length = utf8Length(value);
    return computeUInt32SizeNoTag(length) + length;
  }

  /**
   * Returns the UTF-8 byte count. Throws IllegalArgumentException on an unpaired surrogate or when
   * the count exceeds int.
   */
  public static int utf8Length(CharSequence sequence) {
    // Warning to maintainers: this implementation is highly optimized.
    int utf16Length = sequence.length();
    int utf8Length = utf16Length;
    int i = 0;

    // This loop optimizes for pure ASCII.
    while (i < utf16Length && sequence.charAt(i) < 0x80) {
      i++;
    }

    // This loop optimizes for chars less than 0x800.
    for (; i < utf16Length; i++) {
      char c = sequence.charAt(i);
      if (c < 0x800) {
        // (0x7f - c) >>> 31 is 1 only for c above 0x7f, adding the second byte for chars
        // 0x80–0x7FF.
        utf8Length += (0x7f - c) >>> 31;  // branch free!
      } else {
        // General case: the rest of the sequence is counted with surrogate pairs validated.
        int extraLength = 0;
        for (; i < utf16Length; i++) {
          char ch = sequence.charAt(i);
          if (ch < 0x800) {
            extraLength += (0x7f - ch) >>> 31;  // branch free!
          } else {
            // Chars from 0x800 take 3 bytes. A surrogate pair counts 2 base units + 2 here = 4
            // bytes, and the low half is skipped below.
            extraLength += 2;
            if (Character.MIN_SURROGATE <= ch && ch <= Character.MAX_SURROGATE) {
              // Check that we have a well-formed surrogate pair.
              int cp = Character.codePointAt(sequence, i);
              // codePointAt returns the lone surrogate itself when no valid pair starts here, so a
              // value below 0x10000 means unpaired.
              if (cp < Character.MIN_SUPPLEMENTARY_CODE_POINT) {
                throw new IllegalArgumentException("Unpaired surrogate at index " + i);
              }
              i++;
            }
          }
        }
        utf8Length += extraLength;
        break;
      }
    }

    if (utf8Length < utf16Length) {
      // Necessary and sufficient condition for overflow because of maximum 3x expansion
      throw new IllegalArgumentException("UTF-8 length does not fit in int: "
          + (utf8Length + (1L << 32)));
    }
    return utf8Length;
  }

  /** Writes an embedded message field, including its tag and length. */
  public final void writeMessage(int fieldNumber, ExtendableBase value) throws WriteException {
    writeTag(fieldNumber, 2);
    // The length prefix needs the size first; getSerializedSize computes it but does not store it.
    value.cachedSize = value.getSerializedSize();
    writeUInt32NoTag(value.cachedSize);
    value.writeTo(this);
  }

  public final  void writeByteArray(int fieldNumber, byte[] value) throws WriteException {
    writeTag(fieldNumber, 2);
    writeUInt32NoTag(value.length);
    int length = value.length;
    // Checked before put so a short buffer gives WriteException; the tag and length are already
    // written by then.
    if (buffer.remaining() < length) {
      throw new WriteException(buffer.position(), buffer.limit());
    }
    buffer.put(value, 0, length);
  }

  public final void checkNoSpaceLeft() {
    // Throws unless the buffer was filled exactly to its limit.
    if (buffer.remaining() != 0) {
      throw new IllegalStateException(String.format(
          "Did not write as much data as expected, %s bytes remaining.", buffer.remaining()));
    }
  }

  /**
   * Writes a message field through a delegate output that shares this buffer, first passing on
   * any bytes written to the buffer since the last delegate write.
   */
  public final void writeLazy(int fieldNumber, NativeAdInterface value) {
    if (delegate == null) {
      delegate = ByteOutput.wrap(buffer);
      lastFlushPosition = buffer.position();
    } else {
      // Bytes written straight to the buffer since the last delegate write are forwarded first,
      // keeping field order.
      if (lastFlushPosition != buffer.position()) {
        delegate.write(buffer.array(), lastFlushPosition,
            buffer.position() - lastFlushPosition);
        lastFlushPosition = buffer.position();
      }
    }
    ByteOutput output = delegate;
    output.writeMessage(fieldNumber, value);
    output.flush();
    // The delegate's output now sits in the buffer, so it is not forwarded again on the next call.
    lastFlushPosition = buffer.position();
  }

  public final void writeString(int fieldNumber, String value) {
    try {
      writeTag(fieldNumber, 2);

      try {
        // One UTF-16 char never takes more than 3 UTF-8 bytes, so this bounds the encoded length.
        int maxEncodedSize = value.length() * 3;
        int maxLengthVarIntSize = computeUInt32SizeNoTag(maxEncodedSize);
        int oldPosition = buffer.position();
        // The encoded length lies between length() and length()*3. If both need the same varint
        // size, that many bytes are reserved, the string is encoded and the length is filled in
        // afterwards. Example: 40 chars → 120, one byte either way; 50 chars → 150 needs 2 bytes
        // against 1, so the slow path counts first.
        if (maxLengthVarIntSize == computeUInt32SizeNoTag(value.length())) {
          // Save the current position and increment past the predicted length size.
          int newPosition = oldPosition + maxLengthVarIntSize;
          if (buffer.remaining() < maxLengthVarIntSize) {
            throw new WriteException(newPosition, buffer.limit());
          }
          buffer.position(newPosition);
          encodeUtf8(value, buffer);
          int length = buffer.position() - newPosition;

          // Go back to the saved position and write the length varint.
          buffer.position(oldPosition);
          writeUInt32NoTag(length);

          // Update the buffer's last written position to continue writing.
          buffer.position(newPosition + length);
        } else {
          int length = utf8Length(value);
          writeUInt32NoTag(length);
          encodeUtf8(value, buffer);
        }
      } catch (BufferOverflowException e) {
        WriteException woe = new WriteException(buffer.position(), buffer.limit());
        woe.initCause(e);
        throw woe;
      }
    } catch (WriteException e) {
      // Rethrown without being declared by this method.
      throw sneakyThrow(e);
    }
  }

  /**
   * Encodes at out's position and advances it. Throws IllegalArgumentException on an unpaired
   * surrogate and BufferOverflowException when out is full.
   */
  public static void encodeUtf8(CharSequence in, ByteBuffer out) {
    if (out.isReadOnly()) {
      throw new ReadOnlyBufferException();
    }

    if (out.hasArray()) {
      try {
        byte[] bytes = out.array();
        final int offset = out.arrayOffset();
        final int initialPosition = out.position();
        final int remaining = out.remaining();
        final int inputLength = in.length();
        // Absolute array indices: outputLength is where writing starts, end is one past the last
        // writable byte.
        final int outputLength = initialPosition + offset;
        final int end = outputLength + remaining;

        // Optimize for the case where everything fits into one byte.
        int outIx = outputLength;
        int inIx = 0;
        // outIx is not advanced in this loop, so the write index is outIx + inIx.
        for (char ch; inIx < inputLength && (inIx + outIx) < end && (ch = in.charAt(inIx)) < 0x80;
            ++inIx) {
          bytes[outIx + inIx] = (byte) ch;
        }
        if (inIx == inputLength) {
          // We're done, it was ASCII encoded.
          outIx += inputLength;
        } else {
          outIx += inIx;
          for (char ch; inIx < inputLength; ++inIx) {
            ch = in.charAt(inIx);
            if (ch < 0x80 && outIx < end) {
              bytes[outIx++] = (byte) ch;
            } else if (ch < 0x800 && outIx <= end - 2) { // 11 bits, two UTF-8 bytes
              // 0xF << 6 is 0x3C0; the byte cast keeps the 0xC0 lead. Example: 0xE9 → 0xC3 0xA9.
              bytes[outIx++] = (byte) ((0xF << 6) | (ch >>> 6));
              bytes[outIx++] = (byte) (0x80 | (0x3F & ch));
            } else if ((ch < Character.MIN_SURROGATE || Character.MAX_SURROGATE < ch)
                          && outIx <= end - 3) { // Maximum single-char code point is 0xFFFF, 16 bits, three UTF-8 bytes
              bytes[outIx++] = (byte) ((0xF << 5) | (ch >>> 12));
              bytes[outIx++] = (byte) (0x80 | (0x3F & (ch >>> 6)));
              bytes[outIx++] = (byte) (0x80 | (0x3F & ch));
            } else if (outIx <= end - 4) { // Minimum code point represented by a surrogate pair is 0x10000, 17 bits, four UTF-8 bytes
              final char low;
              // A high surrogate must be followed by a low one, and a lone low surrogate fails
              // here too. The index reported is the first char's.
              if (inIx + 1 == inputLength
                  || !Character.isSurrogatePair(ch, (low = in.charAt(++inIx)))) {
                throw new IllegalArgumentException("Unpaired surrogate at index " + (inIx - 1));
              }
              int codePoint = Character.toCodePoint(ch, low);
              bytes[outIx++] = (byte) ((0xF << 4) | (codePoint >>> 18));
              bytes[outIx++] = (byte) (0x80 | (0x3F & (codePoint >>> 12)));
              bytes[outIx++] = (byte) (0x80 | (0x3F & (codePoint >>> 6)));
              bytes[outIx++] = (byte) (0x80 | (0x3F & codePoint));
            } else {
              // The char does not fit in the remaining space; this becomes BufferOverflowException
              // below.
              throw new ArrayIndexOutOfBoundsException(
                  "Failed writing " + ch + " at index " + outIx);
            }
          }
        }

        // out.position() should be relative to the start of the underlying buffer, not the start of
        // the array or address.
        out.position(outIx - offset);
      } catch (ArrayIndexOutOfBoundsException e) {
        BufferOverflowException boe = new BufferOverflowException();
        boe.initCause(e);
        throw boe;
      }
    } else {
      // put throws BufferOverflowException itself when full, leaving earlier bytes written and the
      // position advanced.
      final int inputLength = in.length();
      for (int inIx = 0; inIx < inputLength; ++inIx) {
        char ch = in.charAt(inIx);
        if (ch < 0x80) {
          out.put((byte) ch);
        } else if (ch < 0x800) {
          out.put((byte) ((0xF << 6) | (ch >>> 6)));
          out.put((byte) (0x80 | (0x3F & ch)));
        } else if (ch < Character.MIN_SURROGATE || Character.MAX_SURROGATE < ch) {
          // Maximum single-char code point is 0xFFFF, 16 bits, three UTF-8 bytes
          out.put((byte) ((0xF << 5) | (ch >>> 12)));
          out.put((byte) (0x80 | (0x3F & (ch >>> 6))));
          out.put((byte) (0x80 | (0x3F & ch)));
        } else {
          // Minimum code point represented by a surrogate pair is 0x10000, 17 bits, four UTF-8
          // bytes
          final char low;
          if (inIx + 1 == inputLength
              || !Character.isSurrogatePair(ch, (low = in.charAt(++inIx)))) {
            throw new IllegalArgumentException("Unpaired surrogate at index " + (inIx - 1));
          }
          int codePoint = Character.toCodePoint(ch, low);
          out.put((byte) ((0xF << 4) | (codePoint >>> 18)));
          out.put((byte) (0x80 | (0x3F & (codePoint >>> 12))));
          out.put((byte) (0x80 | (0x3F & (codePoint >>> 6))));
          out.put((byte) (0x80 | (0x3F & codePoint)));
        }
      }
    }
  }

  /** Write an {@code int32} field to the stream. */
  public final void writeInt32(int fieldNumber, int value) throws WriteException {
    writeTag(fieldNumber, 0);
    if (value >= 0) {
      writeUInt32NoTag(value);
    } else {
      // Must sign-extend.
      writeUInt64NoTag(value);
    }
  }

  /** Write a {@code bool} field to the stream. */
  public final void writeBool(int fieldNumber, boolean value) throws WriteException {
    writeTag(fieldNumber, 0);
    byte byteValue = value ? (byte) 1 : (byte) 0;
    // Always one byte, 0 or 1.
    writeUInt64NoTag(byteValue);
  }

  public CodedWriter(ByteBuffer buffer) {
    this.buffer = buffer;
    // Sets the byte order on the caller's buffer itself; varints are written byte by byte and do
    // not depend on it.
    this.buffer.order(ByteOrder.LITTLE_ENDIAN);
  }

  public CodedWriter(byte[] buffer, int offset, int length) {
    // Position starts at offset and the limit is offset + length.
    this(ByteBuffer.wrap(buffer, offset, length));
  }

  public final void writeUInt64NoTag(long value) throws WriteException {
    while (true) {
      // The unsigned shift lets negative values end after 10 bytes.
      if ((value & ~0x7FL) == 0) {
        writeRawByte((int) value);
        return;
      } else {
        writeRawByte(((int) value & 0x7F) | 0x80);
        value >>>= 7;
      }
    }
  }

  /** Writes a tag. */
  public final void writeTag(int fieldNumber, int wireType) throws WriteException {
    writeUInt32NoTag(fieldNumber << 3 | wireType);
  }

  /** Write a single byte. */
  public final void writeRawByte(int value) throws WriteException {
    final byte b = (byte) value;
    if (!buffer.hasRemaining()) {
      throw new WriteException(buffer.position(), buffer.limit());
    }
    buffer.put(b);
  }

  /**
   * The unsigned shift lets a negative int end after 5 bytes.
   */
  public final void writeUInt32NoTag(int value) throws WriteException {
      while (true) {
          if ((value & ~0x7F) == 0) {
              writeRawByte(value);
              return;
          } else {
              writeRawByte((value & 0x7F) | 0x80);
              value >>>= 7;
          }
      }
  }

  /**
   * Example: -1 sets the top bit, so it needs 10 bytes.
   */
  public static int computeRawVarint64Size(final long value) {
      if ((value & (0xffffffffffffffffL << 7)) == 0) return 1;
      if ((value & (0xffffffffffffffffL << 14)) == 0) return 2;
      if ((value & (0xffffffffffffffffL << 21)) == 0) return 3;
      if ((value & (0xffffffffffffffffL << 28)) == 0) return 4;
      if ((value & (0xffffffffffffffffL << 35)) == 0) return 5;
      if ((value & (0xffffffffffffffffL << 42)) == 0) return 6;
      if ((value & (0xffffffffffffffffL << 49)) == 0) return 7;
      if ((value & (0xffffffffffffffffL << 56)) == 0) return 8;
      if ((value & (0xffffffffffffffffL << 63)) == 0) return 9;
      return 10;
  }

  /**
   * The cast to T is erased, so a checked exception passes through undeclared. The return type
   * lets callers write "throw sneakyThrow(e)".
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
