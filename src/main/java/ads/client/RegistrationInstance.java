package ads.client;

import java.security.GeneralSecurityException;

public final class RegistrationInstance implements RegistrationTarget {
  public final RegistrationSet<RegistrationTarget> primitives;

  public RegistrationInstance(RegistrationSet<RegistrationTarget> primitives) {
    this.primitives = primitives;
  }

  @Override
  public final byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
    return Bytes.concat(this.primitives.get().getPrefix(), this.primitives.get().getPrimitive().encrypt(plaintext, associatedData));
  }
}
