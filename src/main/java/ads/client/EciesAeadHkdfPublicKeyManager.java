/*
 * Key manager for ECIES public keys. It parses serialized keys and key formats, checks a key's
 * version and parameters, and turns a valid key into a hybrid encryption primitive. Key objects
 * are cast to the config type, which supplies the version, the parameters and the key bytes that
 * the methods below read.
 */
package ads.client;

import app.sdk.mobile.services.ads.client.SignalsMessage;

import java.security.GeneralSecurityException;
import java.security.interfaces.ECPublicKey;

public final class EciesAeadHkdfPublicKeyManager extends AbstractKeyManager {
    public EciesAeadHkdfPublicKeyManager() {
        // Passes the handled key and format classes, together with the type URL these keys are
        // looked up by, to the base manager.
        super(CipherKey.class, RequestConfig.class, ProtoMessage3.class, "type.googleapis.com/google.crypto.tink.EciesAeadHkdfPublicKey");
    }

    @Override
    public final int getVersion() {
        return 0;
    }

    @Override
    public final KeyMaterialType.Type createKeyData() {
        return KeyMaterialType.Type.ASYMMETRIC_PUBLIC;
    }

    @Override
    public final void validateKeyFormat(NativeAdInterface key) {
    }

    @Override
    public final void validateKey(NativeAdInterface key) throws GeneralSecurityException {
        RequestConfig config = (RequestConfig) key;
        // Checks the key's version against 0, the value getVersion reports, before the parameters
        // are validated.
        KeyValidators.validateVersion(config.getLevel(), 0);
        EciesUtil.validateParams(config.getTarget());
    }

    @Override
    public final Object primitiveFromKey(NativeAdInterface key) throws GeneralSecurityException {
        RequestConfig config = (RequestConfig) key;
        SignalsMessage target = config.getTarget();
        AdSignalsRequest hkdfParams = target.getKemParams();
        // The public key is built from the curve named in the KEM parameters and from the key's
        // two byte fields.
        ECPublicKey publicKey = EcKeys.getPublicKey(EciesUtil.toCurve(hkdfParams.getFormatType()), config.getKey().toByteArray(), config.getSalt().toByteArray());
        DemHelper hkdfParams2 = new DemHelper(target.getDemParams().getAeadDem());
        // The encrypter combines this public key with the KEM payload bytes, the MAC algorithm,
        // the point format and a DEM helper built from the AEAD parameters.
        return new EciesHybridEncrypt(publicKey, hkdfParams.getPayload().toByteArray(), EciesUtil.toMacAlgorithm(hkdfParams.getSourceType()), EciesUtil.toPointFormat(target.getPointFormat()), hkdfParams2);
    }

    @Override
    public final NativeAdInterface createKeyFromFormat(NativeAdInterface key) throws GeneralSecurityException {
        throw new GeneralSecurityException("Not implemented.");
    }

    @Override
    public final NativeAdInterface parseKey(ByteString bytes) {
        return RequestConfig.parseFrom(bytes);
    }

    @Override
    public final NativeAdInterface parseKeyFormat(ByteString bytes) {
        return ProtoMessage3.parseFrom(bytes);
    }
}
