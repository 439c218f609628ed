/*
 * Manages AES-EAX keys: it checks keys and key formats, makes new keys from a format, parses
 * serialized keys and formats, and turns a stored key into an EaxCipher AEAD. Both checks accept
 * only a valid AES key size and an IV size of 12 or 16 bytes. New keys carry this manager's
 * version.
 */
package ads.client;

import java.security.GeneralSecurityException;

/**
 * Key manager for AES-EAX keys; the primitive is built from the key value and the IV size.
 */
public final class AesEaxKeyManager extends AbstractKeyManager {
    public AesEaxKeyManager() {
        super(
                Aead.class,
                EaxKey.class,
                EaxKeyFormat.class,
                "type.googleapis.com/google.crypto.tink.AesEaxKey");
    }
    
    @Override
    public final int getVersion() {
        // New keys are stamped with this value, and validateKey checks each key's version against
        // it through KeyValidators.
        return 0;
    }
    
    @Override
    public final KeyMaterialType.Type createKeyData() {
        return KeyMaterialType.Type.SYMMETRIC;
    }
    
    @Override
    public final void validateKey(NativeAdInterface message) throws GeneralSecurityException {
        EaxKey key = (EaxKey) message;
        KeyValidators.validateVersion(key.getFlags(), getVersion());
        KeyValidators.validateAesKeySize(key.getData().size());
        // The settings' flags field is read as the IV size, so 12 or 16 passes and a value such as
        // 8 throws.
        if (key.getSettings().getFlags() != 12 && key.getSettings().getFlags() != 16) {
            throw new GeneralSecurityException("invalid IV size; acceptable values have 12 or 16 bytes");
        }
    }
    
    @Override
    public final Object primitiveFromKey(NativeAdInterface message) throws GeneralSecurityException {
        EaxKey key = (EaxKey) message;
        // The cipher gets the raw key bytes and the IV size straight from the key, and no check
        // runs here.
        return new EaxCipher(key.getData().toByteArray(), key.getSettings().getFlags());
    }
    
    @Override
    public final NativeAdInterface createKeyFromFormat(NativeAdInterface message) {
        EaxKeyFormat format = (EaxKeyFormat) message;
        EaxKey.Builder builder = EaxKey.newBuilder();
        // format.getStatus() is the key length: it is passed to RandomBytes.generate here and
        // checked as an AES key size in validateKeyFormat.
        builder.setData(ByteString.copyFrom(RandomBytes.generate(format.getStatus())));
        builder.setSettings(format.getConfig());
        builder.clearFlags(getVersion());
        return (EaxKey) builder.build();
    }
    
    @Override
    public final void validateKeyFormat(NativeAdInterface message) throws GeneralSecurityException {
        EaxKeyFormat format = (EaxKeyFormat) message;
        KeyValidators.validateAesKeySize(format.getStatus());
        if (format.getConfig().getFlags() != 12 && format.getConfig().getFlags() != 16) {
            throw new GeneralSecurityException("invalid IV size; acceptable values have 12 or 16 bytes");
        }
    }
    
    @Override
    public final NativeAdInterface parseKey(ByteString byteString) {
        return EaxKey.parseFrom(byteString);
    }
    
    @Override
    public final NativeAdInterface parseKeyFormat(ByteString byteString) {
        return EaxKeyFormat.parseFrom(byteString);
    }
}
