/*
 * Computes truncated HMAC tags with the JCA Mac class. The constructor checks the algorithm name
 * and tag length, then initializes one Mac with the key. transform clones that Mac on each call,
 * or creates a new instance if cloning fails, so the stored Mac is never updated directly.
 */
package ads.client;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;

/**
 * This class implements Hmac with various hash functions.
 */
public final class HmacPrimitive implements BytesTransform {

  public final Key key;
  public final int tagSize;
  public final String algorithm;
  public Mac mac;

  /**
   * @param hash the hash function used in Hmac.
   */
  public HmacPrimitive(String hash, Key key, int tagSizeBytes) {
    try {
      // Tags must be at least 10 bytes and at most the hash output length: 20 for SHA1, 32 for
      // SHA256 and 64 for SHA512. For example, HMACSHA256 with 40 bytes is rejected.
      if (tagSizeBytes < 10) {
        throw new InvalidAlgorithmParameterException("tag size too small, need at least 10 bytes");
      }
      switch (hash) {
        case "HMACSHA1":
          if (tagSizeBytes > 20) {
            throw new InvalidAlgorithmParameterException("tag size too big");
          }
          break;
        case "HMACSHA256":
          if (tagSizeBytes > 32) {
            throw new InvalidAlgorithmParameterException("tag size too big");
          }
          break;
        case "HMACSHA512":
          if (tagSizeBytes > 64) {
            throw new InvalidAlgorithmParameterException("tag size too big");
          }
          break;
        default:
          throw new NoSuchAlgorithmException("unknown Hmac algorithm: " + hash);
      }
      this.algorithm = hash;
      this.tagSize = tagSizeBytes;
      this.key = key;
      mac = EngineFactory.MAC.getInstance(algorithm);
      mac.init(key);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public final byte[] transform(final byte[] data) throws InvalidKeyException {
    Mac localMac;
    try {
      localMac = (Mac) mac.clone();
    } catch (CloneNotSupportedException ex) {
      localMac = EngineFactory.MAC.getInstance(algorithm);
      localMac.init(key);
    }
    localMac.update(data);
    byte[] tag = new byte[tagSize];
    // Keeps only the first tagSize bytes of the full digest, for example 16 of SHA256's 32.
    System.arraycopy(localMac.doFinal(), 0, tag, 0, tagSize);
    return tag;
  }

  // Rethrows checked exceptions without declaring them.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
