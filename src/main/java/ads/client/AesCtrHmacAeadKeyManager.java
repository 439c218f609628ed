/*
 * Key manager for an authenticated-encryption key made of an AES-CTR key and an HMAC key. Creating
 * a key asks the primitive registry for a new sub-key of each type from the format's two
 * sub-formats. Turning a key into a primitive fetches each sub-key's primitive and joins them in
 * an encrypt-then-MAC cipher. Keys and formats are parsed from byte strings and checked before
 * use, with the key level held at version 0.
 */
package ads.client;

import java.security.GeneralSecurityException;

public final class AesCtrHmacAeadKeyManager extends AbstractKeyManager {
    public AesCtrHmacAeadKeyManager() throws GeneralSecurityException {
        super(Aead.class, MediationConfig.class, MediationConfigFormat.class, "type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey");
        // Registers a wrapper for Aead primitives each time a manager is constructed.
        Primitives.registerWrapper(new AeadPrimitiveWrapper());
    }

    @Override // ads.client.AbstractKeyManager
    public final KeyMaterialType.Type createKeyData() {
        // Marks the key material as symmetric.
        return KeyMaterialType.Type.SYMMETRIC;
    }

    @Override // ads.client.AbstractKeyManager
    public final NativeAdInterface createKeyFromFormat(NativeAdInterface protoMessage) throws GeneralSecurityException {
        MediationConfigFormat format = (MediationConfigFormat) protoMessage;
        SettingsMessage targeting = (SettingsMessage) Primitives.newKey("type.googleapis.com/google.crypto.tink.AesCtrKey", format.getTargetingFormat());
        Settings2 settings = (Settings2) Primitives.newKey("type.googleapis.com/google.crypto.tink.HmacKey", format.getSettingsFormat());
        MediationConfig.Builder newBuilder = MediationConfig.newBuilder();
        newBuilder.setTargeting(targeting);
        newBuilder.setSettings(settings);
        // Level 0 matches getVersion, and validateKey checks the level against it.
        newBuilder.setLevel(0);
        return (MediationConfig) newBuilder.build();
    }

    @Override // ads.client.AbstractKeyManager
    public final int getVersion() {
        return 0;
    }

    @Override // ads.client.AbstractKeyManager
    public final NativeAdInterface parseKey(ByteString codedInput) {
        return MediationConfig.parseFrom(codedInput);
    }

    @Override // ads.client.AbstractKeyManager
    public final NativeAdInterface parseKeyFormat(ByteString codedInput) {
        return MediationConfigFormat.parseFrom(codedInput);
    }

    @Override // ads.client.AbstractKeyManager
    public final Object primitiveFromKey(NativeAdInterface protoMessage) throws GeneralSecurityException {
        MediationConfig mediationConfig = (MediationConfig) protoMessage;
        // Each sub-primitive is looked up by its own type URL, and the third argument is the count
        // from the HMAC key's parameters.
        return new EncryptThenMacCipher((ByteArrayCipher) Primitives.getPrimitive("type.googleapis.com/google.crypto.tink.AesCtrKey", mediationConfig.getTargeting(), ByteArrayCipher.class), (BytesTransform) Primitives.getPrimitive("type.googleapis.com/google.crypto.tink.HmacKey", mediationConfig.getSettings(), BytesTransform.class), mediationConfig.getSettings().getParameters().getCount());
    }

    @Override // ads.client.AbstractKeyManager
    public final void validateKey(NativeAdInterface protoMessage) throws GeneralSecurityException {
        KeyValidators.validateVersion(((MediationConfig) protoMessage).getLevel(), 0);
    }

    @Override // ads.client.AbstractKeyManager
    public final void validateKeyFormat(NativeAdInterface protoMessage) throws GeneralSecurityException {
        // Only the AES sub-format's key size is checked by this method.
        KeyValidators.validateAesKeySize(((MediationConfigFormat) protoMessage).getTargetingFormat().getKeySize());
    }
}
