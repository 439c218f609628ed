package ads.client;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Arrays;

/**
 * Encrypt-then-MAC: returns the ciphertext followed by a tag computed over the
 * associated data, the ciphertext and the bit length of the associated data.
 */
public final class EncryptThenMacCipher implements Aead {
  public final BytesTransform transform;

  public final ByteArrayCipher cipher;

  public final int tagLength;

  public EncryptThenMacCipher(
      ByteArrayCipher cipher,
      BytesTransform transform,
      int tagLength) {
    this.cipher = cipher;
    this.transform = transform;
    this.tagLength = tagLength;
  }

  @Override
  public final byte[] encrypt(byte[] plaintext, byte[] additionalData)
      throws GeneralSecurityException {
    byte[] ciphertext = cipher.process(plaintext);

    // Big-endian 8-byte value giving the AD length before the MAC.
    final byte[] aad = (additionalData != null) ? additionalData : new byte[0];
    final long adLength = aad.length * 8L; // Length is in bits.
    final byte[] len = ByteBuffer.allocate(Long.SIZE/Byte.SIZE)
        .putLong(adLength).array();
    final byte[] adBlock = Bytes.concat(aad, ciphertext,
        Arrays.copyOf(len, Long.SIZE / Byte.SIZE));
    final byte[] authTag = transform.transform(adBlock);
    return Bytes.concat(ciphertext, authTag);
  }

  /** Checks the tag over what encrypt tagged before it decrypts. */
  @Override
  public final byte[] decrypt(byte[] ciphertext, byte[] additionalData)
      throws GeneralSecurityException {
    if (ciphertext.length < tagLength) {
      throw new GeneralSecurityException("ciphertext too short");
    }
    byte[] rawCiphertext = Arrays.copyOf(ciphertext, ciphertext.length - tagLength);
    byte[] tag = Arrays.copyOfRange(ciphertext, rawCiphertext.length, ciphertext.length);
    final byte[] aad = (additionalData != null) ? additionalData : new byte[0];
    final byte[] len = ByteBuffer.allocate(Long.SIZE / Byte.SIZE).putLong(aad.length * 8L).array();
    if (!MessageDigest.isEqual(transform.transform(Bytes.concat(aad, rawCiphertext, len)), tag)) {
      throw new GeneralSecurityException("invalid MAC");
    }
    return cipher.decrypt(rawCiphertext);
  }
}
