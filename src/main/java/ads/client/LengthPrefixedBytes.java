package ads.client;

public final class LengthPrefixedBytes {

  public static final byte[] START_CODE = {0, 0, 0, 1};

  /** Reads a length, then returns a copy of that many bytes from the current position and skips past them. */
  public static byte[] readLengthPrefixed(NalBuffer nalBuffer) {
    int length = nalBuffer.readLength();
    // Position is read after readLength(), so the copy starts wherever readLength() left the
    // buffer.
    int position = nalBuffer.getPosition();
    nalBuffer.skip(length);
    return ByteUtil.copy(nalBuffer.data, position, length);
  }
}
