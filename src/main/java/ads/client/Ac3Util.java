/*
 * Reads the sample rate and channel count from an AC-3 or E-AC-3 header held in a NalBuffer, and
 * builds an audio format from them with no initialization data; computeFrameSize is a separate
 * rounded size formula.
 */
package ads.client;

import java.util.Collections;

public final class Ac3Util {
    /**
     * Indexed by the two-bit rate code, so only codes 0 to 2 are valid.
     */
    public static final int[] SAMPLE_RATES = new int[]{48000, 44100, 32000};
    /**
     * Indexed by a three-bit value from 0 to 7; the extra bit that each parser checks adds one
     * more channel.
     */
    public static final int[] CHANNEL_COUNTS = new int[]{2, 1, 2, 3, 3, 4, 4, 5};

    /**
     * Adding 768000, half the divisor, rounds to nearest instead of down. For example, i=288 and
     * fscod=1000 gives (2304000+768000)/1536000 = 2.
     */
    public static int computeFrameSize(int fscod, int i) {
        return (((i << 3) * fscod) + 768000) / 1536000;
    }

    public static MediaFormatWrapper parseAc3Format(NalBuffer nalBuffer) {
        // The top two bits index the three-entry rate table. A value of 3 throws
        // ArrayIndexOutOfBoundsException.
        int bits = (nalBuffer.readUnsignedByte() & 0xc0) >> 6;
        int i = SAMPLE_RATES[bits];
        bits = nalBuffer.readUnsignedByte();
        // Bits 5–3 (mask 0x38) pick the channel count, and bit 2 adds one. For example, 0x3C gives
        // index 7, so 5 channels, plus 1 makes 6.
        int i2 = CHANNEL_COUNTS[(bits & 56) >> 3];
        if ((bits & 4) != 0) {
            i2++;
        }
        return MediaFormatWrapper.createAudio("audio/ac3", -1, -1, i2, i, Collections.emptyList());
    }

    public static MediaFormatWrapper parseEac3Format(NalBuffer nalBuffer) {
        int i;
        // E-AC-3 skips two bytes first. Channels come from bits 3–1 (mask 0x0E), and bit 0 adds
        // one.
        nalBuffer.skipBytes(2);
        // The same two-bit rate rule as the AC-3 path applies here, including the failure on code
        // 3.
        int bits = (nalBuffer.readUnsignedByte() & 0xc0) >> 6;
        int i2 = SAMPLE_RATES[bits];
        bits = nalBuffer.readUnsignedByte();
        // For example, 0x0F gives index 7, so 5 channels, and bit 0 makes 6.
        i = CHANNEL_COUNTS[(bits & 14) >> 1];
        if ((bits & 1) != 0) {
            i++;
        }
        return MediaFormatWrapper.createAudioSimple("audio/eac3", -1, i, i2, Collections.emptyList());
    }
}
