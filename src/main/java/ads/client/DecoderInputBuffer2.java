package ads.client;

import java.nio.ByteBuffer;

/** A buffer for holding data to be passed into a decoder. */
public final class DecoderInputBuffer2 {
  /**
   * The buffer flags.
   */
  public int flags;

  /**
   * The buffer timestamp, in microseconds.
   */
  public long timeUs;

  /**
   * Number of valid bytes in {@link #data}.
   */
  public int size;

  /**
   * Encryption related information for the sample contained in the buffer.
   */
  public final CryptoInfo cryptoInfo;

  /**
   * Never allocated here; stays null until assigned.
   */
  public ByteBuffer data;

  /**
   * Creates a new instance. The argument is not used.
   */
  public DecoderInputBuffer2(int cryptoInfoFlag) {
    cryptoInfo = new CryptoInfo();
  }

  /**
   * Returns whether the key frame flag (bit 0) is set.
   */
  public final boolean isKeyFrame() {
    // With flags = 3 both this and isEncrypted return true; with flags = 2 only isEncrypted does.
    return (flags & 1) != 0;
  }

  /**
   * Returns whether the encrypted flag (bit 1) is set.
   */
  public final boolean isEncrypted() {
    return (flags & 2) != 0;
  }
}
