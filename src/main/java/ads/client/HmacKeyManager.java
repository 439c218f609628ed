/*
 * Creates, checks and parses HMAC keys and turns a key into an HmacPrimitive. Settings2 is the key
 * and AdConfigMessage the key format; a new key takes its parameters from the format, plus as many
 * random bytes as the format's flags give. Keys and formats shorter than 16 bytes are rejected,
 * and keys are also checked against this manager's version, 0.
 */
package ads.client;

import java.security.GeneralSecurityException;
import javax.crypto.spec.SecretKeySpec;

/**
 * Key manager for HMAC keys (Settings2), the MAC half of an AES-CTR-HMAC AEAD key; the primitive
 * is an HmacPrimitive of the key's hash, key bytes and tag length.
 */
public final class HmacKeyManager extends AbstractKeyManager {
    /**
     * Smallest length in bytes accepted, for both keys and key formats.
     */
    public static final int MIN_KEY_SIZE = 16;

    public HmacKeyManager() {
        super(
                BytesTransform.class,
                Settings2.class,
                AdConfigMessage.class,
                "type.googleapis.com/google.crypto.tink.HmacKey");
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
        Settings2 key = (Settings2) message;
        KeyValidators.validateVersion(key.getVersion(), getVersion());
        // The length checked is the key material's own length, so 16 passes and 15 fails.
        validateKeySize(key.getKeyValue().size());
    }

    @Override
    public final Object primitiveFromKey(NativeAdInterface message) throws GeneralSecurityException {
        Settings2 key = (Settings2) message;
        ProtoStatusMessage params = key.getParameters();
        // getStatus gives the HashType, which chooses the algorithm name; the key bytes become the
        // secret; and getCount is passed to HmacPrimitive as its third argument.
        return new HmacPrimitive(algorithm(params.getStatus()), new SecretKeySpec(key.getKeyValue().toByteArray(), "HMAC"), params.getCount());
    }

    @Override
    public final NativeAdInterface createKeyFromFormat(NativeAdInterface message) {
        AdConfigMessage format = (AdConfigMessage) message;
        return Settings2.newBuilder()
                .setVersion(getVersion())
                .setParameters(format.getSettings())
                .setKeyValue(ByteString.copyFrom(RandomBytes.generate(format.getFlags())))
                .build();
    }

    @Override
    public final void validateKeyFormat(NativeAdInterface message) throws GeneralSecurityException {
        // A format asking for fewer than 16 bytes fails here: 8 is refused and 16 passes.
        validateKeySize(((AdConfigMessage) message).getFlags());
    }

    @Override
    public final NativeAdInterface parseKey(ByteString byteString) {
        return Settings2.parseFrom(byteString);
    }

    @Override
    public final NativeAdInterface parseKeyFormat(ByteString byteString) {
        return AdConfigMessage.parseFrom(byteString);
    }

    private static void validateKeySize(int size) throws GeneralSecurityException {
        if (size < MIN_KEY_SIZE) {
            throw new GeneralSecurityException("key too short");
        }
    }

    /** The name HmacPrimitive takes for the hash. */
    private static String algorithm(HashType hash) throws GeneralSecurityException {
        // UNKNOWN_HASH and UNRECOGNIZED fall through to default and are refused; a null hash
        // throws NullPointerException at the switch.
        switch (hash) {
            case SHA1:
                return "HMACSHA1";
            case SHA256:
                return "HMACSHA256";
            case SHA512:
                return "HMACSHA512";
            default:
                throw new GeneralSecurityException("unknown hash " + hash);
        }
    }
}
