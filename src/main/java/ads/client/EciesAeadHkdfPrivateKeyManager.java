/*
 * Manages ECIES private keys for hybrid decryption: it checks key versions and parameters, turns a
 * stored key into an EciesHybridDecrypter, and generates new key pairs. primitiveFromKey reads the
 * curve, a payload byte array and the MAC algorithm from the KEM parameters and the point format
 * from the ECIES parameters, then rebuilds the private key from its stored bytes.
 * createKeyFromFormat generates a pair on the format's curve and nests the public key message
 * inside the private key message. The parse methods turn serialized bytes back into key and format
 * messages.
 */
package ads.client;

import app.sdk.mobile.services.ads.client.SignalsMessage;

import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECPoint;

public final class EciesAeadHkdfPrivateKeyManager extends AbstractKeyManager {
  public EciesAeadHkdfPrivateKeyManager() {
    super(
        HybridDecrypter.class,
        AdConfig2.class,
        SerializedMessage.class,
        "type.googleapis.com/google.crypto.tink.EciesAeadHkdfPrivateKey");
  }

  @Override
  public final int getVersion() {
    // Version 0 is also what validateKey checks against and what createKeyFromFormat writes into
    // new keys.
    return 0;
  }

  @Override
  public final KeyMaterialType.Type createKeyData() {
    return KeyMaterialType.Type.ASYMMETRIC_PRIVATE;
  }

  @Override
  public final void validateKey(NativeAdInterface key) throws GeneralSecurityException {
    KeyValidators.validateVersion(((AdConfig2) key).getVersion(), 0);
    EciesUtil.validateParams(
        ((AdConfig2) key).getKeyInfo().getTarget());
  }

  @Override
  public final void validateKeyFormat(NativeAdInterface format) throws GeneralSecurityException {
    EciesUtil.validateParams(((SerializedMessage) format).getExtensions());
  }

  @Override
  public final Object primitiveFromKey(NativeAdInterface key) throws GeneralSecurityException {
    AdConfig2 keyProto = (AdConfig2) key;
    final SignalsMessage eciesParams =
        keyProto.getKeyInfo().getTarget();
    AdSignalsRequest hkdfParams =
        eciesParams.getKemParams();

    // The private scalar is rebuilt from the stored value bytes on the curve named by the KEM
    // parameters. createKeyFromFormat fills these bytes from getS().
    ECPrivateKey recipientPrivateKey =
        EcKeys.getPrivateKey(
          EciesUtil.toCurve((hkdfParams.getFormatType())),
            keyProto.getValue().toByteArray());

    DemHelper demHelper;
    demHelper =
        new DemHelper(
            eciesParams.getDemParams().getAeadDem());

    return new EciesHybridDecrypter(
        recipientPrivateKey,
        hkdfParams.getPayload().toByteArray(),
        EciesUtil.toMacAlgorithm(hkdfParams.getSourceType()),
        EciesUtil.toPointFormat(eciesParams.getPointFormat()),
        demHelper);
  }

  @Override
  public final NativeAdInterface createKeyFromFormat(NativeAdInterface format) throws GeneralSecurityException {
    SerializedMessage eciesFormat = (SerializedMessage) format;
    // The curve comes from the format's KEM parameters, the same field that primitiveFromKey later
    // reads through the nested public key.
    KeyPair keyPair =
        EcKeys.generateKeyPair(
          EcKeys.getCurveSpec(
                EciesUtil.toCurve(eciesFormat
                        .getExtensions()
                        .getKemParams()
                        .getFormatType())));
    ECPublicKey pubKey = (ECPublicKey) keyPair.getPublic();
    ECPrivateKey privKey = (ECPrivateKey) keyPair.getPrivate();
    ECPoint w = pubKey.getW();

    RequestConfig.Builder eciesPubKeyProto =
        RequestConfig.newBuilder();
    eciesPubKeyProto.setLevel(0);
    eciesPubKeyProto.setTarget(eciesFormat.getExtensions());
    // The public point's affine X and Y go into the key and salt fields as BigInteger.toByteArray
    // output, which is big-endian two's complement and can carry a leading zero byte.
    eciesPubKeyProto.setKey(ByteString.copyFrom(w.getAffineX().toByteArray()));
    eciesPubKeyProto.setSalt(ByteString.copyFrom(w.getAffineY().toByteArray()));
    RequestConfig publicKey = (RequestConfig) eciesPubKeyProto.build();

    AdConfig2.Builder eciesPrivKeyProto =
        AdConfig2.newBuilder();
    eciesPrivKeyProto.setVersion(0);
    // Nesting the public key lets primitiveFromKey find the parameters later through
    // getKeyInfo().getTarget().
    eciesPrivKeyProto.setKeyInfo(publicKey);
    eciesPrivKeyProto.setValue(ByteString.copyFrom(privKey.getS().toByteArray()));
    return (AdConfig2) eciesPrivKeyProto.build();
  }

  @Override
  public final NativeAdInterface parseKey(ByteString byteString) {
    return AdConfig2.parseFrom(byteString);
  }

  @Override
  public final NativeAdInterface parseKeyFormat(ByteString byteString) {
    return SerializedMessage.parseFrom(byteString);
  }
}
