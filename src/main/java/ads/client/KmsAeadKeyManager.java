/*
 * Key manager for the KMS AEAD key type named by the type URL. Keys are AdOverlayConfig messages
 * that wrap a ProtoValueMessage format. The primitive is an Aead fetched from a client registry
 * using the key's payload. The version is pinned to 0: new keys get revision 0, and validateKey
 * rejects any other revision.
 */
package ads.client;

import java.security.GeneralSecurityException;

public final class KmsAeadKeyManager extends AbstractKeyManager {
    public KmsAeadKeyManager() {
        super(Aead.class, AdOverlayConfig.class, ProtoValueMessage.class, "type.googleapis.com/google.crypto.tink.KmsAeadKey");
    }

    @Override
    public final int getVersion() {
        return 0;
    }

    @Override
    public final KeyMaterialType.Type createKeyData() {
        // Reports the key material as REMOTE, since the key carries only a payload used to reach
        // an external client.
        return KeyMaterialType.Type.REMOTE;
    }

    @Override
    public final void validateKey(NativeAdInterface key) throws GeneralSecurityException {
        KeyValidators.validateVersion(((AdOverlayConfig) key).getRevision(), 0);
    }

    @Override
    public final Object primitiveFromKey(NativeAdInterface key) {
        String payload = ((AdOverlayConfig) key).getOptions().getPayload();
        // The same payload both selects the client in ClientRegistry and is passed to that client
        // to get the Aead.
        return ClientRegistry.getClient(payload).getAead(payload);
    }

    /**
     * The body is empty, so every format is accepted.
     */
    @Override
    public final void validateKeyFormat(NativeAdInterface keyFormat) {
    }

    @Override
    public final NativeAdInterface createKeyFromFormat(NativeAdInterface format) {
        AdOverlayConfig.Builder newBuilder = AdOverlayConfig.newBuilder();
        newBuilder.setOptions((ProtoValueMessage) format);
        newBuilder.clearRevision(0);
        return (AdOverlayConfig) newBuilder.build();
    }

    @Override
    public final NativeAdInterface parseKey(ByteString data) {
        return AdOverlayConfig.parseFrom(data);
    }

    @Override
    public final NativeAdInterface parseKeyFormat(ByteString data) {
        return ProtoValueMessage.parseFrom(data);
    }
}
