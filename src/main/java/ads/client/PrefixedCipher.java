/*
 * The primary key bytes from keyManager are encrypted by the delegate Aead, and the plaintext is
 * encrypted by an Aead built from those same bytes. decrypt reverses both steps using the same
 * byte layout.
 */
package ads.client;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

/**
 * Envelope encryption that prepends the length of the wrapped key and the wrapped key to the
 * ciphertext.
 */
public final class PrefixedCipher implements Aead {
  public static final byte[] EMPTY_PREFIX = new byte[0];
  public final KeyTemplate keyManager;
  public final Aead delegate;

  public PrefixedCipher(KeyTemplate keyManager, Aead delegate) {
    this.keyManager = keyManager;
    this.delegate = delegate;
  }

  @Override
  public final byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
    byte[] primaryId = Primitives.getPrimary(keyManager).getBytes();
    // Empty associated data here matches what decrypt passes when unwrapping, so the two calls
    // must stay in step.
    byte[] wrappedId = delegate.encrypt(primaryId, EMPTY_PREFIX);
    byte[] ciphertext =
        Primitives.getPrimitive(keyManager.getTypeUrl(), primaryId, Aead.class)
            .encrypt(plaintext, associatedData);
    // The layout is a big-endian four-byte length, the wrapped key, then the ciphertext. For
    // example, a 60-byte wrapped key and a 100-byte ciphertext give 164 bytes that start 00 00 00
    // 3C.
    return ByteBuffer.allocate(Integer.BYTES + wrappedId.length + ciphertext.length)
        .putInt(wrappedId.length)
        .put(wrappedId)
        .put(ciphertext)
        .array();
  }

  /** Unwraps the data key through the delegate, then opens the rest with it. */
  @Override
  public final byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
    try {
      ByteBuffer buffer = ByteBuffer.wrap(ciphertext);
      int wrappedIdSize = buffer.getInt();
      // Zero, negative and oversized lengths are rejected, while a length equal to remaining
      // leaves an empty payload.
      if (wrappedIdSize <= 0 || wrappedIdSize > buffer.remaining()) {
        throw new GeneralSecurityException("invalid ciphertext");
      }
      byte[] wrappedId = new byte[wrappedIdSize];
      buffer.get(wrappedId);
      byte[] payload = new byte[buffer.remaining()];
      buffer.get(payload);
      byte[] primaryId = delegate.decrypt(wrappedId, EMPTY_PREFIX);
      return Primitives.getPrimitive(keyManager.getTypeUrl(), primaryId, Aead.class).decrypt(payload, associatedData);
    } catch (BufferUnderflowException e) {
      throw new GeneralSecurityException("invalid ciphertext", e);
    }
  }
}
