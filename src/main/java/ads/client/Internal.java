/*
 * Holds the UTF-8 charset, a shared empty byte array, a null check and a content hash for byte
 * arrays.
 */
package ads.client;

import java.nio.charset.Charset;

/**
 * Constants and small helpers shared by the message runtime.
 */
public final class Internal {
    public static final Charset UTF_8 = Charset.forName("UTF-8");

    public static final byte[] EMPTY_BYTE_ARRAY = new byte[0];

    private Internal() {}

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    /** A group field's value must be a message. */
    public static void checkGroupMessage(NativeAdInterface message) {
        checkNotNull(message);
    }

    /** A hash of the bytes' content; never 0, so 0 can mean "not yet computed". */
    public static int hashBytes(byte[] bytes) {
        // Seeded with the length, so {1, 2} hashes as 2, then 2*31+1 = 63, then 63*31+2 = 1955; an
        // empty array hashes to 0 and becomes 1.
        int hash = partialHash(bytes.length, bytes, 0, bytes.length);
        return hash == 0 ? 1 : hash;
    }

    /**
     * Folds length bytes of bytes from offset into hash, 31 times the running value plus each byte.
     */
    public static int partialHash(int hash, byte[] bytes, int offset, int length) {
        for (int i = offset; i < offset + length; i++) {
            // Bytes are signed, so 0xFF adds -1, and the int wraps on overflow.
            hash = hash * 31 + bytes[i];
        }
        return hash;
    }
}
