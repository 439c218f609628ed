package ads.client;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * Helper to encode/decode using UTF-8. It picks an unsafe encoder when that is supported and
 * allowed, and a safe one otherwise.
 */
public final class Utf8Codec {
  /** Shared {@link Utf8Encoder}, preferring the unsafe version when it can be used. */
  public static final Utf8Encoder codec =
      UnsafeSupport.hasArrayAccess() && UnsafeSupport.hasBufferAccess() && !UnsafeAccess.isRestricted()
          ? new UnsafeUtf8Encoder()
          : new SafeUtf8Encoder();

  /**
   * Returns the number of bytes in the UTF-8-encoded form of {@code sequence}. For a string, this
   * method is equivalent to {@code string.getBytes(UTF_8).length}.
   *
   * @throws IndexRangeException if {@code sequence} contains an unpaired surrogate
   * @throws IllegalArgumentException if the length does not fit in an int
   */
  public static int encodedLength(CharSequence sequence) {
    // Warning to maintainers: this implementation is highly optimized.
    int utf16Length = sequence.length();
    // Every char yields at least one UTF-8 byte, so the count starts at the char count and the
    // loops add only the extra bytes.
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
        // The shift gives 1 when c is above 0x7f and 0 otherwise, so 0x80 to 0x7FF add one extra
        // byte (c = 0x80: 0x7f - 0x80 = -1, and -1 >>> 31 = 1).
        utf8Length += ((0x7f - c) >>> 31); // branch free!
      } else {
        // The general routine counts every remaining char from i, so this loop must stop here.
        utf8Length += encodedLengthGeneral(sequence, i);
        break;
      }
    }
    if (utf8Length < utf16Length) {
      // Necessary and sufficient condition for overflow because of maximum 3x expansion

      throw new IllegalArgumentException(
          "UTF-8 length does not fit in int: " + (utf8Length + (1L << 32)));
    }
    return utf8Length;
  }

  /**
   * Returns only the bytes beyond one per char, counted from start to the end.
   */
  private static int encodedLengthGeneral(CharSequence sequence, int start) {
    int utf16Length = sequence.length();
    int utf8Length = 0;
    for (int i = start; i < utf16Length; i++) {
      char c = sequence.charAt(i);
      if (c < 0x800) {
        utf8Length += (0x7f - c) >>> 31; // branch free!
      } else {
        // A char of 0x800 or above takes three bytes, two extra. A surrogate pair takes four bytes
        // for two chars, also two extra, so adding 2 and skipping the low half covers it.
        utf8Length += 2;
        if (Character.MIN_SURROGATE <= c && c <= Character.MAX_SURROGATE) {
          // Check that we have a well-formed surrogate pair.
          if (Character.codePointAt(sequence, i) < (1 << 16)) {
            // A code point below 0x10000 at a surrogate means it is unpaired.
            throw new IndexRangeException(i, utf16Length);
          }
          // Skip the low surrogate, which the 2 added above already counts.
          i++;
        }
      }
    }
    return utf8Length;
  }

  /** Specific encoding method used based on underlying behavior given chosen buffer. */
  public static void encodeToByteBuffer(CharSequence sequence, ByteBuffer buffer) {
    Utf8Encoder method = codec;
    if (buffer.hasArray()) {
      // Heap buffer: encode straight into the backing array.
      int offset = buffer.arrayOffset();
      // Array index = position + arrayOffset. The returned end is an array index, so the offset is
      // taken off again for the new position.
      int end = encodeUtf8(sequence, buffer.array(), buffer.position() + offset, buffer.remaining());
      ((Buffer) buffer).position(end - offset);
    } else if (buffer.isDirect()) {
      // Direct buffer: let the selected encoder write into it.
      method.encodeUtf8Direct(sequence, buffer);
    } else {
      // Any other buffer: generic fallback.
      Utf8Encoder.encodeUtf8ToBuffer(sequence, buffer);
    }
  }

  public static int encodeUtf8(CharSequence in, byte[] out, int offset, int length) {
    return codec.encodeUtf8(in, out, offset, length);
  }

  /** Returns {@code true} if {@code bytes} is a well-formed UTF-8 byte sequence. */
  public static boolean isValidUtf8Array(byte[] bytes) {
    return codec.isValidUtf8(bytes, 0, bytes.length);
  }

  /** Returns {@code true} if the given range of {@code bytes} is a well-formed UTF-8 byte sequence. */
  public static boolean isValidUtf8Range(byte[] bytes, int list, int idx) {
    return codec.isValidUtf8(bytes, list, idx);
  }

  public static int checkLeadByte(int b1) {
    return validateOneByte(b1);
  }

  public static int validateOneByte(int byte1) {
    // Bytes are signed here. A byte of -1 is itself rejected, so -1 never doubles as a valid
    // result.
    return (byte1 > -12) ? -1 : byte1;
  }

  public static int checkTwoBytes(int b1, int b2) {
    return twoBytesOrError(b1, b2);
  }

  public static int twoBytesOrError(int byte1, int byte2) {
    // The second byte must be a continuation byte, -128 to -65 as a signed value.
    if (byte1 > -12 || byte2 > -65) {
      return -1;
    }
    // Both sign-extended values have all high bits set, so the XOR clears them. The packed state
    // is therefore non-negative and never -1.
    return byte1 ^ (byte2 << 8);
  }

  public static int checkThreeBytes(int b1, int b2, int b3) {
    return threeBytesOrError(b1, b2, b3);
  }

  public static int threeBytesOrError(int byte1, int byte2, int byte3) {
    if (byte1 > -12 || byte2 > -65 || byte3 > -65) {
      return -1;
    }
    return byte1 ^ (byte2 << 8) ^ (byte3 << 16);
  }

  /** Same as {@link #partialStateAt}. */
  public static int partialState(byte[] bytes, int list, int idx) {
    return partialStateAt(bytes, list, idx);
  }

  /**
   * Decodes the given range of {@code bytes} as UTF-8 with the shared encoder.
   *
   * @throws DecodeException if the bytes cannot be decoded
   */
  public static String decodeUtf8(byte[] bytes, int list, int idx)
      throws DecodeException {
    return codec.decodeUtf8(bytes, list, idx);
  }

  /**
   * Packs the byte before {@code idx} and the bytes from {@code idx} up to {@code limit} (at most
   * two) into one int, or returns -1 if they cannot be part of a well-formed UTF-8 sequence.
   */
  public static int partialStateAt(byte[] bytes, int idx, int limit) {
    // Reads the byte before idx, so idx must be at least 1. More than two bytes after idx raises
    // AssertionError.
    int byteN = bytes[idx - 1];
    switch (limit - idx) {
      case 0:
        return validateOneByte(byteN);
      case 1:
        return twoBytesOrError(byteN, bytes[idx]);
      case 2:
        return threeBytesOrError(byteN, bytes[idx], bytes[idx + 1]);
      default:
        throw new AssertionError();
    }
  }
}
