/*
 * Works out audio formats and per-frame sample counts from AC-3 and E-AC-3 header bytes, using
 * three lookup tables. The two create methods read bytes from a NalBuffer one after another, so
 * the buffer must already sit at the expected header byte. The buffer-based count reads at a fixed
 * offset from the current position and does not move that position.
 */
package ads.client;

import java.nio.ByteBuffer;

public final class Ac3FrameParser {
  public static final int[] CHANNEL_COUNTS = {2, 1, 2, 3, 3, 4, 4, 5};

  public static final int[] BLOCK_COUNTS = {1, 2, 3, 6};

  public static final int[] SAMPLE_RATES = {48000, 44100, 32000};

  public static int getAc3SampleCount() {
    return 1536;
  }

  public static Format createAc3Format(
      NalBuffer data,
      String trackId,
      String language,
      DrmInitData drmInitData) {
    // The top two bits select the sample rate. For example, a byte of 0x40 gives fscod 1, which
    // maps to 44100.
    int fscod = (data.readUnsignedByte() & 0xC0) >> 6;
    int sampleRate = SAMPLE_RATES[fscod];
    int nextByte = data.readUnsignedByte();
    // Bits 5 to 3 index CHANNEL_COUNTS, and bit 2 adds one channel. For example, 0x3C gives index
    // 7, which is five channels, plus one for six.
    int channelCount = CHANNEL_COUNTS[(nextByte & 0x38) >> 3];
    if ((nextByte & 0x04) != 0) {
      channelCount++;
    }
    return Format.createAudioSampleFormat(trackId, "audio/ac3", null, -1, -1,
        channelCount, sampleRate, null, null, 0, language);
  }

  public static Format createEac3Format(
      NalBuffer data,
      String trackId,
      String language,
      DrmInitData drmInitData) {
    data.skipBytes(2); // skip two bytes.

    int fscod = (data.readUnsignedByte() & 0xC0) >> 6;
    int sampleRate = SAMPLE_RATES[fscod];
    int nextByte = data.readUnsignedByte();
    int channelCount = CHANNEL_COUNTS[(nextByte & 0x0E) >> 1];
    if ((nextByte & 0x01) != 0) {
      channelCount++;
    }
    return Format.createAudioSampleFormat(trackId, "audio/eac3", null, -1, -1,
        channelCount, sampleRate, null, null, 0, language);
  }

  public static int getAc3SampleCountFromBuffer(ByteBuffer buffer) {
    // fscod 3 means six blocks; each block holds 256 samples.
    int fscod = (buffer.get(buffer.position() + 4) & 0xC0) >> 6;
    // For example, 0x10 at offset 4 gives fscod 0 and block index 1, so two blocks and 512
    // samples.
    int numBlocks = fscod == 0x03 ? 6 : BLOCK_COUNTS[(buffer.get(buffer.position() + 4) & 0x30) >> 4];
    return numBlocks * 256;
  }
}
