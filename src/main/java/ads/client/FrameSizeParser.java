/*
 * Computes a frame size in bytes from a 7-bit block count held in bytes 4 and 5 after the buffer's
 * position. The reads are absolute, so the position is not moved.
 */
package ads.client;

import java.nio.ByteBuffer;

public final class FrameSizeParser {

    public static int parseFrameSize(final ByteBuffer data) {
        final int currentPosition = data.position();

        // 7-bit block count from bytes 4 and 5; each block is 32 bytes.
        final int leftBits = (data.get(currentPosition + 4) & 0x01) << 6;
        final int rightBits = (data.get(currentPosition + 5) & 0xFC) >> 2;
        // Bit 0 of byte 4 is the count's top bit and the upper six bits of byte 5 are its low
        // bits. The size is (count + 1) * 32, so byte 4 = 0x01 and byte 5 = 0x08 give a count of
        // 66 and a size of 2144 bytes.
        return ((rightBits | leftBits) + 1) << 5;
    }
}
