/*
 * Abstract UTF-8 codec whose subclasses supply validation, array and direct-buffer encoding, and
 * decoding, while this class derives full-input validity and offers a static encoder into a
 * ByteBuffer; isValidUtf8 counts a final partialValidate state of 0 as complete, valid input.
 */
package ads.client;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public abstract class Utf8Encoder {
	public final boolean isValidUtf8(byte[] srcArray, int indexSrc, int indexLimit) {
		return partialValidate(0, srcArray, indexSrc, indexLimit) == 0;
	}
	public abstract int partialValidate(int state, byte[] srcArray, int indexSrc, int indexLimit);
	public abstract int encodeUtf8(CharSequence source, byte[] targetArray, int indexTarget, int length);
	public abstract void encodeUtf8Direct(CharSequence source, ByteBuffer targetBuff);
	public abstract String decodeUtf8(byte[] srcArray, int indexSrc, int length) throws DecodeException;

	/**
	 * Writes by absolute index from the buffer's current position, moving the position only once
	 * encoding finishes, so a failure leaves it where it started.
	 */
	public static void encodeUtf8ToBuffer(CharSequence source, ByteBuffer targetBuff) {
		int length = source.length();
		int i = 0;
		int index = targetBuff.position();
		try {
			// Optimize common case where source is all-ASCII
			while (i < length) {
				char c = source.charAt(i);
				if (c < 0x80) {
					targetBuff.put(index + i, (byte) c);
				} else {
					break;
				}
				i++;
			}
			// All-ASCII input ends here with one position update covering every byte.
			if (i == length) {
				((Buffer) targetBuff).position(index + i);
				return;
			}

			index += i;
			// Each branch leaves index on its last written byte, and the loop's index++ steps past
			// it.
			for (; i < length; i++, index++) {
				char c = source.charAt(i);
				if (c < 0x80) {
					targetBuff.put(index, (byte) c);
				} else if (c < 0x800) {
					// For example 'é' (0xE9) gives 0xC0|3 = 0xC3, then 0x80|0x29 = 0xA9.
					targetBuff.put(index++, (byte) (0xC0 | (c >>> 6)));
					targetBuff.put(index, (byte) (0x80 | (c & 0x3F)));
				} else if (c < Character.MIN_SURROGATE || Character.MAX_SURROGATE < c) {
					targetBuff.put(index++, (byte) (0xE0 | (c >>> 12)));
					targetBuff.put(index++, (byte) (0x80 | ((c >>> 6) & 0x3F)));
					targetBuff.put(index, (byte) (0x80 | (c & 0x3F)));
				} else {
					final char low;
					// A high surrogate at the end, or any surrogate not forming a valid pair with
					// the next char, throws with the current i, which has already been advanced
					// past a consumed next char.
					if ((i + 1) == length || !Character.isSurrogatePair(c, (low = source.charAt(++i)))) {
						throw new IndexRangeException(i, length);
					}
					// For example U+1F600 encodes as 0xF0, 0x9F, 0x98, 0x80.
					int codePoint = Character.toCodePoint(c, low);
					targetBuff.put(index++, (byte) (0xF0 | (codePoint >>> 18)));
					targetBuff.put(index++, (byte) (0x80 | ((codePoint >>> 12) & 0x3F)));
					targetBuff.put(index++, (byte) (0x80 | ((codePoint >>> 6) & 0x3F)));
					targetBuff.put(index, (byte) (0x80 | (codePoint & 0x3F)));
				}
			}
			((Buffer) targetBuff).position(index);
		} catch (IndexOutOfBoundsException e) {
			// Position still marks the start, so index minus position is the byte count written;
			// the reported index adds the larger of the chars consumed and that count plus one.
			int errorCharIndex = Math.max(i, index - targetBuff.position() + 1);
			char problemChar = source.charAt(i);
			int errorIndex = targetBuff.position() + errorCharIndex;
			throw new ArrayIndexOutOfBoundsException("Failed writing " + problemChar + " at index " + errorIndex);
		}
	}
}
