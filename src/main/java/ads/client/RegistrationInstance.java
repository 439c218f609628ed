/*
 * Encrypts with the primitive of the registration set's current entry and puts that entry's prefix
 * bytes in front, so the output is the prefix followed by the ciphertext.
 */
package ads.client;

import java.security.GeneralSecurityException;

public final class RegistrationInstance implements CipherKey {
  public final RegistrationSet<CipherKey> primitives;

  public RegistrationInstance(RegistrationSet<CipherKey> primitives) {
    this.primitives = primitives;
  }

  @Override
  public final byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
    return Bytes.concat(this.primitives.get().getPrefix(), this.primitives.get().getPrimitive().encrypt(plaintext, associatedData));
  }
}
