/*
 * Fills fresh byte arrays from a SecureRandom kept per thread.
 */
package ads.client;

import java.security.SecureRandom;

/**
 * Random bytes for keys and nonces, from the platform's SecureRandom.
 */
public final class RandomBytes {
    /**
     * One generator per thread, created lazily the first time that thread asks.
     */
    private static final ThreadLocal<SecureRandom> RANDOM = new ThreadLocal<SecureRandom>() {
        @Override
        protected SecureRandom initialValue() {
            return new SecureRandom();
        }
    };

    private RandomBytes() {}

    /**
     * A size of 0 yields an empty array; a negative size throws NegativeArraySizeException.
     */
    public static byte[] generate(int size) {
        byte[] bytes = new byte[size];
        RANDOM.get().nextBytes(bytes);
        return bytes;
    }
}
