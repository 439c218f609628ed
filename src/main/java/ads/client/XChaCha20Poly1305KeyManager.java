/*
 * Key manager for XChaCha20Poly1305 keys stored as RewardSettings, with key formats as
 * ProtoMessage3, registered under the key type URL string. New keys get version 0 and 32 random
 * bytes. Validation requires version 0 and exactly 32 bytes. The primitive wraps the raw key bytes
 * in a ByteArrayFactory.
 */
package ads.client;

import java.security.GeneralSecurityException;

public final class XChaCha20Poly1305KeyManager extends AbstractKeyManager {
  public XChaCha20Poly1305KeyManager() {
    super(
            Aead.class,
            RewardSettings.class,
            ProtoMessage3.class,
            "type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key");
  }

  @Override
  public final int getVersion() {
    return 0;
  }

  @Override
  public final KeyMaterialType.Type createKeyData() {
    return KeyMaterialType.Type.SYMMETRIC;
  }

  @Override
  public final void validateKey(NativeAdInterface key) throws GeneralSecurityException {
    RewardSettings settings = (RewardSettings) key;
    // The version check is given getAmount, which holds the version 0 written by
    // createKeyFromFormat and returned by getVersion.
    KeyValidators.validateVersion(settings.getAmount(), 0);
    // Key bytes must be exactly 32 long; a 16-byte payload, for example, throws here.
    if (settings.getPayload().size() != 32) {
      throw new GeneralSecurityException("invalid XChaCha20Poly1305Key: incorrect key length");
    }
  }

  @Override
  public final Object primitiveFromKey(NativeAdInterface key) {
    RewardSettings settings = (RewardSettings) key;
    return new ByteArrayFactory(settings.getPayload().toByteArray());
  }

  @Override
  public final NativeAdInterface createKeyFromFormat(NativeAdInterface format) {
    // The format argument is not read; every new key is version 0 with 32 fresh random bytes,
    // which passes validateKey.
    RewardSettings.Builder builder = RewardSettings.newBuilder();
    builder.setAmount(0);
    builder.setPayload(ByteString.copyFrom(RandomBytes.generate(32)));
    return builder.build();
  }

  @Override
  public final NativeAdInterface parseKey(ByteString byteString) {
    return RewardSettings.parseFrom(byteString);
  }

  @Override
  public final NativeAdInterface parseKeyFormat(ByteString byteString) {
    return ProtoMessage3.parseFrom(byteString);
  }

  @Override
  public final void validateKeyFormat(NativeAdInterface format) {}
}
