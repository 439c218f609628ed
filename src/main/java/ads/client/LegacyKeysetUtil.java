/*
 * Turns serialized bytes into a KeysetHandle, but only after every key is checked for secret
 * material. Parse errors and secret keys both surface as GeneralSecurityException.
 */
package ads.client;

import java.security.GeneralSecurityException;

@Deprecated
public final class LegacyKeysetUtil {

  @Deprecated
  public static final KeysetHandle parseKeyset(final byte[] serialized) throws GeneralSecurityException {
        try {
          final Keyset keyset = Keyset.parseFrom(serialized);
          validateNoSecretKeys(keyset);
          return KeysetHandle.fromKeyset(keyset);
        } catch (DecodeException e) {
          // Decode failures become a GeneralSecurityException with a fixed message, and the
          // DecodeException is not attached as its cause.
          throw new GeneralSecurityException("invalid keyset");
        }
  }

  public static void validateNoSecretKeys(Keyset keyset) throws GeneralSecurityException {
    // A single key whose material type is unknown, symmetric or asymmetric private rejects the
    // whole keyset; an empty key list passes.
    for (Keyset.Key key : keyset.getKeyList()) {
      if (key.getKeyData().getKeyMaterialType() == KeyMaterialType.Type.UNKNOWN_KEYMATERIAL
          || key.getKeyData().getKeyMaterialType() == KeyMaterialType.Type.SYMMETRIC
          || key.getKeyData().getKeyMaterialType() == KeyMaterialType.Type.ASYMMETRIC_PRIVATE) {
        throw new GeneralSecurityException("keyset contains secret key material");
      }
    }
  }
}
