/*
 * The constructor checks the template's type URL once, so create never sees an unsupported type.
 * create wraps the raw key bytes in the key message for that type and asks Primitives for an Aead
 * built from it.
 */
package ads.client;

import java.security.GeneralSecurityException;

/**
 * The DEM of an ECIES key: makes the AEAD of the template's key type from the derived key bytes.
 * The key types whose key is 32 raw bytes (XChaCha20-Poly1305, ChaCha20-Poly1305) can be made so;
 * any other is refused.
 */
public final class DemHelper implements AeadFactory {
    public static final String XCHACHA20_POLY1305 = "type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key";
    public static final String CHACHA20_POLY1305 = "type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key";

    public final String typeUrl;

    public DemHelper(KeyTemplate template) throws GeneralSecurityException {
        this.typeUrl = template.getTypeUrl();
        if (!XCHACHA20_POLY1305.equals(this.typeUrl) && !CHACHA20_POLY1305.equals(this.typeUrl)) {
            throw new GeneralSecurityException("unsupported AEAD DEM key type: " + this.typeUrl);
        }
    }

    @Override
    public final int getAeadAlgorithm() {
        // The same value for both accepted key types.
        return 32;
    }

    @Override
    public final Aead create(byte[] symmetricKey) throws GeneralSecurityException {
        // ByteString.copyFrom copies the bytes, so later changes to the caller's array don't reach
        // the key.
        NativeAdInterface key = XCHACHA20_POLY1305.equals(this.typeUrl)
                ? RewardSettings.newBuilder().setPayload(ByteString.copyFrom(symmetricKey)).build()
                : IntBytesMessage.newBuilder().setPayload(ByteString.copyFrom(symmetricKey)).build();
        return Primitives.getPrimitive(this.typeUrl, key, Aead.class);
    }
}
