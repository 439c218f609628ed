package ads.client;

import java.security.GeneralSecurityException;

public final class AesCtrHmacAeadKeyManager extends AbstractKeyManager {
    public AesCtrHmacAeadKeyManager() throws GeneralSecurityException {
        // Registering the AEAD wrapper here means constructing this manager also makes the wrapper
        // available.
        super(AeadPrimitive.class, MediationConfig.class, MediationConfigFormat.class, "type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey");
        Primitives.register(new AeadPrimitiveWrapper());
    }

    @Override // ads.client.AbstractKeyManager
    public final KeyMaterialType.Kind createKeyData() {
        return KeyMaterialType.Kind.SYMMETRIC;
    }

    @Override // ads.client.AbstractKeyManager
    public final ProtoMessage createKeyFromFormat(ProtoMessage protoMessage) {
        MediationConfigFormat format = (MediationConfigFormat) protoMessage;
        // The AES-CTR part is built from the targeting format and the HMAC part from the settings
        // format.
        TargetingData targeting = (TargetingData) Primitives.newKey("type.googleapis.com/google.crypto.tink.AesCtrKey", format.getTargetingFormat());
        SettingsData settings = (SettingsData) Primitives.newKey("type.googleapis.com/google.crypto.tink.HmacKey", format.getSettingsFormat());
        MediationConfig.Builder newBuilder = MediationConfig.newBuilder();
        newBuilder.setTargeting(targeting);
        newBuilder.setSettings(settings);
        // Level 0 matches getVersion and the value validateKey checks against.
        newBuilder.setLevel(0);
        return (MediationConfig) newBuilder.build();
    }

    @Override // ads.client.AbstractKeyManager
    public final int getVersion() {
        return 0;
    }

    @Override // ads.client.AbstractKeyManager
    public final ProtoMessage parseKey(CodedInput codedInput) {
        return MediationConfig.parseFrom(codedInput);
    }

    @Override // ads.client.AbstractKeyManager
    public final ProtoMessage parseKeyFormat(CodedInput codedInput) {
        return MediationConfigFormat.parseFrom(codedInput);
    }

    @Override // ads.client.AbstractKeyManager
    public final Object primitiveFromKey(ProtoMessage protoMessage) {
        MediationConfig mediationConfig = (MediationConfig) protoMessage;
        // The length passed to the cipher comes from the HMAC key parameters, not from the AES-CTR
        // key.
        return new EncryptThenMacCipher((ByteArrayCipher) Primitives.getPrimitive("type.googleapis.com/google.crypto.tink.AesCtrKey", mediationConfig.getTargeting(), ByteArrayCipher.class), (BytesTransform) Primitives.getPrimitive("type.googleapis.com/google.crypto.tink.HmacKey", mediationConfig.getSettings(), BytesTransform.class), mediationConfig.getSettings().getParameters().getLength());
    }

    @Override // ads.client.AbstractKeyManager
    public final void validateKey(ProtoMessage protoMessage) {
        // Checks the stored level against 0, the version this manager reports.
        Validators.validateLevel(((MediationConfig) protoMessage).getLevel(), 0);
    }

    @Override // ads.client.AbstractKeyManager
    public final void validateKeyFormat(ProtoMessage protoMessage) {
        // Only the AES-CTR key size in the format is checked here.
        Validators.validateSize(((MediationConfigFormat) protoMessage).getTargetingFormat().getKeySize());
    }
}
