/*
 * Reads the sample rate and channel count from a bit-packed AAC audio config, and prefixes a byte
 * range with a fixed four-byte start code. parseChannelConfig drives one BitReader through
 * readAudioObjectType and readSampleRate, so the fields must be read in stream order.
 */
package ads.client;

import android.util.Pair;

public final class AacConfigUtil {

  /**
   * Indexed by the 4-bit rate index: index 3 gives 48000, and indexes 13 and 14 have no entry.
   */
  public static final int[] SAMPLE_RATES = {
      96000, 88200, 64000, 48000, 44100, 32000, 24000, 22050, 16000, 12000, 11025, 8000, 7350
  };

  public static final int[] CHANNEL_CONFIGS = {
      0, 1, 2, 3, 4, 5, 6, 8, -1, -1, -1, 7, 8, -1, 8, -1
  };

  public static final byte[] ADTS_HEADER_PREFIX = new byte[] {0, 0, 0, 1};

  public static Pair<Integer, Integer> parseChannelConfig(byte[] buffer) {
    BitReader bitReader = new BitReader(buffer);
    int audioObjectType = readAudioObjectType(bitReader);
    int sampleRate = readSampleRate(bitReader);

    int channelConfiguration = bitReader.readBits(4);
    // Object types 5 and 29 carry a second rate and object type after the channel field; another
    // channel field is read only when that second type is 22.
    if (audioObjectType == 5 || audioObjectType == 29) {
      sampleRate = readSampleRate(bitReader);
      audioObjectType = readAudioObjectType(bitReader);
      if (audioObjectType == 22) {
        channelConfiguration = bitReader.readBits(4);
      }
    }
    // A 4-bit value indexes this 16-entry table; -1 marks indexes with no count, for example index
    // 8.
    Preconditions.checkArgument(CHANNEL_CONFIGS[channelConfiguration] != -1);
    return Pair.create(sampleRate, CHANNEL_CONFIGS[channelConfiguration]);
  }

  public static int readAudioObjectType(BitReader bitReader) {
    int audioObjectType = bitReader.readBits(5);
    if (audioObjectType == 31) {
      // This is the escape value: 6 more bits follow, so bits 10 give type 42.
      audioObjectType = 32 + bitReader.readBits(6);
    }
    return audioObjectType;
  }

  public static int readSampleRate(BitReader bitReader) {
    int sampleRate;
    int sampleRateIndex = bitReader.readBits(4);
    if (sampleRateIndex == 15) {
      sampleRate = bitReader.readBits(24);
    } else {
      Preconditions.checkArgument(sampleRateIndex < 13);
      sampleRate = SAMPLE_RATES[sampleRateIndex];
    }
    return sampleRate;
  }

  public static byte[] prependStartCode(byte[] data, int offset, int length) {
    byte[] dataWithStartCode = new byte[length + ADTS_HEADER_PREFIX.length];
    System.arraycopy(ADTS_HEADER_PREFIX, 0, dataWithStartCode, 0, ADTS_HEADER_PREFIX.length);
    System.arraycopy(data, offset, dataWithStartCode, ADTS_HEADER_PREFIX.length, length);
    return dataWithStartCode;
  }

}
