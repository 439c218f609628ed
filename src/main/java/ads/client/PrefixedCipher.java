package ads.client;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

/**
 * Envelope encryption that prepends the length of the wrapped key and the wrapped key to the
 * ciphertext.
 */
public final class PrefixedCipher implements Aead {
  public static final byte[] EMPTY_PREFIX = new byte[0];
  public final KeyManager keyManager;
  public final Aead delegate;

  public PrefixedCipher(KeyManager keyManager, Aead delegate) {
    this.keyManager = keyManager;
    this.delegate = delegate;
  }

  @Override
  public final byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
    byte[] primaryId = Primitives.getPrimary(keyManager).getIdentifier();
    byte[] wrappedId = delegate.encrypt(primaryId, EMPTY_PREFIX);
    byte[] ciphertext =
        Primitives.getPrimitive(keyManager.getKeyset(), primaryId, Aead.class)
            .encrypt(plaintext, associatedData);
    return ByteBuffer.allocate(Integer.BYTES + wrappedId.length + ciphertext.length)
        .putInt(wrappedId.length)
        .put(wrappedId)
        .put(ciphertext)
        .array();
  }
}
