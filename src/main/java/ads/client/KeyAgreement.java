/*
 * Holds only the recipient's public key, and each deriveKeys call does the whole exchange on its
 * own.
 */
package ads.client;

import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.ECPublicKey;

/**
 * The sender's side of ECIES: a new ephemeral key pair per message, whose encoded public point is
 * sent along and, with the shared secret, keys the HKDF that gives the payload's key.
 */
public final class KeyAgreement {
    public final ECPublicKey recipientPublicKey;

    public KeyAgreement(ECPublicKey recipientPublicKey) {
        this.recipientPublicKey = recipientPublicKey;
    }

    /** First the encoded ephemeral point, second the derived key of keySize bytes. */
    public final ByteArrayPair deriveKeys(String macAlgorithm, byte[] salt, byte[] info, int keySize, PointFormat pointFormat)
            throws GeneralSecurityException {
        // The ephemeral pair takes the recipient key's curve parameters, so both points lie on one
        // curve; because a new pair is made per call, two calls give different points and keys.
        KeyPair ephemeral = EcKeys.generateKeyPair(this.recipientPublicKey.getParams());
        ECPublicKey ephemeralPublic = (ECPublicKey) ephemeral.getPublic();
        byte[] sharedSecret = EcKeys.sharedSecret((ECPrivateKey) ephemeral.getPrivate(), this.recipientPublicKey.getW());
        byte[] kem = EcKeys.encodePoint(ephemeralPublic.getW(), ephemeralPublic.getParams().getCurve(), pointFormat);
        // The HKDF input is the encoded point followed by the secret, so a receiver must join them
        // in the same order and point format to derive the same key.
        return new ByteArrayPair(kem, EcKeys.hkdf(macAlgorithm, Bytes.concat(kem, sharedSecret), salt, info, keySize));
    }
}
