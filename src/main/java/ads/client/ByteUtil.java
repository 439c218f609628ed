/*
 * Copies a range of a byte array into a new array.
 */
package ads.client;

/** Byte array helpers. */
public final class ByteUtil {
    /**
     * Throws if offset and length leave the array; copy({1,2,3,4}, 1, 2) gives {2,3}.
     */
    public static byte[] copy(byte[] data, int offset, int length) {
        byte[] copy = new byte[length];
        System.arraycopy(data, offset, copy, 0, length);
        return copy;
    }
}
