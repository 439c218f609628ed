/*
 * Decrypts a ciphertext laid out as the sender's encoded ephemeral point followed by the DEM
 * output. decrypt splits the two at a size fixed by the curve and point format. It then turns the
 * point and its ECDH secret into a DEM key through HKDF and opens the remaining bytes.
 */
package ads.client;

import java.security.GeneralSecurityException;
import java.security.interfaces.ECPrivateKey;
import java.security.spec.EllipticCurve;
import java.util.Arrays;

/**
 * The recipient's side of ECIES: reads the sender's ephemeral point from the front of the
 * ciphertext, derives the same key and opens the rest with the DEM.
 */
public final class EciesHybridDecrypter implements HybridDecrypter {
    public static final byte[] emptyAad = new byte[0];
    public final ECPrivateKey privateKey;
    public final byte[] salt;
    public final String macAlgorithm;
    public final PointFormat pointFormat;
    public final DemHelper demHelper;

    public EciesHybridDecrypter(ECPrivateKey privateKey, byte[] salt, String macAlgorithm, PointFormat pointFormat, DemHelper demHelper) {
        this.privateKey = privateKey;
        this.salt = salt;
        this.macAlgorithm = macAlgorithm;
        this.pointFormat = pointFormat;
        this.demHelper = demHelper;
    }

    @Override
    public final byte[] decrypt(byte[] ciphertext, byte[] contextInfo) throws GeneralSecurityException {
        EllipticCurve curve = this.privateKey.getParams().getCurve();
        int headerSize = EcKeys.encodingSize(curve, this.pointFormat);
        // A ciphertext of exactly headerSize bytes passes this check and hands the DEM an empty
        // payload; shorter ones fail before any copy is made.
        if (ciphertext.length < headerSize) {
            throw new GeneralSecurityException("ciphertext too short");
        }
        byte[] kem = Arrays.copyOf(ciphertext, headerSize);
        byte[] sharedSecret = EcKeys.sharedSecret(this.privateKey, EcKeys.decodePoint(kem, curve, this.pointFormat));
        // The HKDF input is the encoded point followed by the shared secret, so the sender must
        // derive its key over the same bytes in the same order.
        byte[] key = EcKeys.hkdf(this.macAlgorithm, Bytes.concat(kem, sharedSecret), this.salt, contextInfo, this.demHelper.getAeadAlgorithm());
        return this.demHelper.create(key).decrypt(Arrays.copyOfRange(ciphertext, headerSize, ciphertext.length), emptyAad);
    }
}
