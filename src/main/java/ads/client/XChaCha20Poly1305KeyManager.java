package ads.client;

import java.security.GeneralSecurityException;

public final class XChaCha20Poly1305KeyManager extends AbstractKeyManager {
  public XChaCha20Poly1305KeyManager() {
    super(
            AeadCipher.class,
            RewardSettings.class,
            ProtoMessage3.class,
            "type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key");
  }

  @Override
  public final int getVersion() {
    return 0;
  }

  @Override
  public final KeyRecord.MaterialType getKeyType() {
    return KeyRecord.MaterialType.SYMMETRIC;
  }

  @Override
  public final void validateKey(MessageBase key) throws GeneralSecurityException {
    RewardSettings settings = (RewardSettings) key;
    KeyValidators.validateVersion(settings.getAmount(), 0);
    if (settings.getPayload().size() != 32) {
      throw new GeneralSecurityException("invalid XChaCha20Poly1305Key: incorrect key length");
    }
  }

  @Override
  public final Object primitiveFromKey(MessageBase key) {
    RewardSettings settings = (RewardSettings) key;
    return new ByteArrayFactory(settings.getPayload().toByteArray());
  }

  @Override
  public final MessageBase createKeyFromFormat(MessageBase format) {
    RewardSettings.Builder builder = RewardSettings.newBuilder();
    builder.setAmountValue(0);
    builder.setPayloadValue(ByteBlock.copyFrom(RandomBytes.generate(32)));
    return builder.build();
  }

  @Override
  public final MessageBase parseKey(ByteBlock byteString) {
    return RewardSettings.parseFrom(byteString);
  }

  @Override
  public final MessageBase parseKeyFormat(ByteBlock byteString) {
    return ProtoMessage3.parseFrom(byteString);
  }

  @Override
  public final void validateKeyFormat(MessageBase format) {}
}
