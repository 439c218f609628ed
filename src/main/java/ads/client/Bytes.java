/*
 * Byte helpers: xor combines two ByteBuffers into a third byte by byte, and concat joins byte
 * arrays into one new array.
 */
package ads.client;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

/**
 * Static methods to manipulate byte arrays.
 */

public final class Bytes {

  /**
   * static xor methods for ByteBuffers.
   */
  public static final void xor(ByteBuffer output, ByteBuffer block1, ByteBuffer block2, int size) {
    // All three buffers are checked before anything is written, so a rejected call leaves every
    // position unchanged. On success, each buffer's position advances by size.
    if (!(size < 0 || block1.remaining() < size || block2.remaining() < size
           || output.remaining() < size)) {
      for (int i = 0; i < size; i++) {
        output.put((byte) (block1.get() ^ block2.get()));
      }
    } else {
      throw new IllegalArgumentException(
          "That combination of buffers, offsets and length to xor result in out-of-bond accesses.");
    }
  }

  public static byte[] concat(byte [] ...input ) throws  GeneralSecurityException{
    int len = 0;
    for (byte[] data : input) {
      // Written as a subtraction so the check itself cannot overflow. For example, with len at
      // Integer.MAX_VALUE - 5, a 6-byte array is rejected.
      if (len > Integer.MAX_VALUE - data.length) {
        throw new GeneralSecurityException("exceeded size limit");
      }
      len += data.length;
    }
    byte[] result = new byte[len];
    int pos = 0;
    for (byte[] data : input) {
      System.arraycopy(data, 0, result, pos, data.length);
      pos += data.length;
    }

    return result;
  }
}
