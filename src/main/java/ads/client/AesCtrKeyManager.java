/*
 * Manages AES-CTR keys under their type URL and turns each key into a ByteArrayCipher. New keys
 * come from an AesCtrKeyFormat and get random key bytes. Formats and keys are both checked for key
 * length and for an IV size within range, and parseKey and parseKeyFormat read their serialized
 * forms.
 */
package ads.client;

import java.security.GeneralSecurityException;

/**
 * Key manager for AES-CTR keys (SettingsMessage), the cipher half of an AES-CTR-HMAC AEAD key; the
 * primitive is an AesCtrCipher of the key bytes and IV size.
 */
public final class AesCtrKeyManager extends AbstractKeyManager {
    /**
     * The IV bounds are in bytes; BLOCK_SIZE is also the length that AesCtrCipher pads its IV to.
     */
    public static final int MIN_IV_SIZE = 12;
    public static final int BLOCK_SIZE = 16;

    public AesCtrKeyManager() {
        super(
                ByteArrayCipher.class,
                SettingsMessage.class,
                AesCtrKeyFormat.class,
                "type.googleapis.com/google.crypto.tink.AesCtrKey");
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
    public final void validateKey(NativeAdInterface message) throws GeneralSecurityException {
        SettingsMessage key = (SettingsMessage) message;
        // The key's stored version, read through getPriority, is checked against getVersion(),
        // which is 0; then the key length and the IV size are checked.
        KeyValidators.validateVersion(key.getPriority(), getVersion());
        KeyValidators.validateAesKeySize(key.getPayload().size());
        validateIvSize(key.getSettings().getIvSize());
    }

    @Override
    public final Object primitiveFromKey(NativeAdInterface message) throws GeneralSecurityException {
        SettingsMessage key = (SettingsMessage) message;
        // The cipher gets a copy of the key bytes and the IV size from the key's settings;
        // validateKey is not called on this path.
        return new AesCtrCipher(key.getPayload().toByteArray(), key.getSettings().getIvSize());
    }

    @Override
    public final NativeAdInterface createKeyFromFormat(NativeAdInterface message) {
        AesCtrKeyFormat format = (AesCtrKeyFormat) message;
        // A new key copies the format's params and gets keySize fresh random bytes; for example, a
        // keySize of 32 gives a 32-byte key.
        return SettingsMessage.newBuilder()
                .setPriority(getVersion())
                .setSettings(format.getParams())
                .setPayload(ByteString.copyFrom(RandomBytes.generate(format.getKeySize())))
                .build();
    }

    @Override
    public final void validateKeyFormat(NativeAdInterface message) throws GeneralSecurityException {
        AesCtrKeyFormat format = (AesCtrKeyFormat) message;
        KeyValidators.validateAesKeySize(format.getKeySize());
        validateIvSize(format.getParams().getIvSize());
    }

    @Override
    public final NativeAdInterface parseKey(ByteString byteString) {
        return SettingsMessage.parseFrom(byteString);
    }

    @Override
    public final NativeAdInterface parseKeyFormat(ByteString byteString) {
        return AesCtrKeyFormat.parseFrom(byteString);
    }

    /** The IV is the counter's first block, or its prefix: 12 to 16 bytes. */
    private static void validateIvSize(int ivSize) throws GeneralSecurityException {
        // For example, 12 and 16 pass, while 11 and 17 throw.
        if (ivSize < MIN_IV_SIZE || ivSize > BLOCK_SIZE) {
            throw new GeneralSecurityException("invalid IV size " + ivSize);
        }
    }
}
