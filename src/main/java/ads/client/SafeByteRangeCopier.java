/*
 * Returns length bytes from start as a new array; Arrays.copyOfRange zero-pads any part of the
 * range past the source's end.
 */
package ads.client;

import java.util.Arrays;

/**
 * Copies a byte range with Arrays.copyOfRange.
 */
public final class SafeByteRangeCopier implements ByteTransformer {
    @Override
    public final byte[] transform(byte[] source, int start, int length) {
        return Arrays.copyOfRange(source, start, start + length);
    }
}
