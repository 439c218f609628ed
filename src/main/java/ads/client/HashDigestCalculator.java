package ads.client;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.MessageDigest;

/**
 * Hashes space-separated tokens into a byte array and returns at most the first four bytes of
 * its digest.
 */
@RuntimeMarker
public final class HashDigestCalculator extends Md5Digester {

  public MessageDigest digest;

  @Override
  public byte[] hash(String encodedTransaction) {
    // Hash each space-separated token: a single token becomes a little endian int, fewer
    // than five tokens keep two bytes each, more tokens keep one byte each.
    byte[] byteSeq;
    // An empty input gives one empty token and takes the single-token branch; repeated spaces give
    // empty tokens in between.
    String[] characterSequence = encodedTransaction.split(" ");

    if (characterSequence.length == 1) {
      int intSeq = TextUtils2.hashUtf8(characterSequence[0]);
      ByteBuffer byteBuf = ByteBuffer.allocate(4);
      byteBuf.order(ByteOrder.LITTLE_ENDIAN);
      byteBuf.putInt(intSeq);
      byteSeq = byteBuf.array();
    } else {
      if (characterSequence.length < 5) {
        // Two bytes per token below five tokens, one byte from five up: 3 tokens give 6 bytes, 7
        // tokens give 7 bytes.
        byteSeq = new byte[characterSequence.length << 1];
      } else {
        byteSeq = new byte[characterSequence.length];
      }

      for (int i = 0; i < characterSequence.length; i++) {
        int intermediate = TextUtils2.hashUtf8(characterSequence[i]);
        if (characterSequence.length < 5) {
          // Folds the 32-bit hash to 16 bits by xoring the high half into the low half; the low
          // byte is stored first.
          int reducedIntermediate =
              (intermediate & 0xffff) ^ (intermediate >> 16);
          byte[] shortAsBytes = new byte[] {
              (byte) (reducedIntermediate), (byte) (reducedIntermediate >> 8)
          };
          byteSeq[i << 1] = shortAsBytes[0];
          byteSeq[(i << 1) + 1] = shortAsBytes[1];
        } else {
          // Xors all four bytes into one; the byte cast keeps only the low 8 bits, so sign
          // extension does not matter.
          byte[] byteArray =
              new byte[] {
                  (byte) (intermediate ^ ((intermediate >> 8) & 0xff)
                      ^ ((intermediate >> 16) & 0xff)
                      ^ ((intermediate >> 24) & 0xff))
              };
          byteSeq[i] = byteArray[0];
        }
      }
    }
    // Only one thread may use the digest at a time.
    digest = getDigest();
    // If no digest is available, an empty array is returned rather than null.
    byte[] output = new byte[0];
    synchronized (lock) {
      if (digest != null) {
        digest.reset();
        digest.update(byteSeq);
        byte[] digestResult = digest.digest();
        // A 16-byte digest keeps only its first 4 bytes; a shorter digest is copied whole.
        int outputLength = digestResult.length > 4 ? 4 : digestResult.length;
        output = new byte[outputLength];
        System.arraycopy(digestResult, 0, output, 0, output.length);
      }
    }
    return output;
  }
}
