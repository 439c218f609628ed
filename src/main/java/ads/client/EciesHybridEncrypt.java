/*
 * Hybrid encryption to an EC public key. Each encrypt call runs the key agreement against the
 * stored recipient key with the salt, HKDF algorithm, caller context and point format, and gets
 * back two byte arrays. The second is the key for a new AEAD that encrypts the plaintext with
 * empty associated data, and the first is written in front of the ciphertext.
 */
package ads.client;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.interfaces.ECPublicKey;

public final class EciesHybridEncrypt implements CipherKey {
    public final AeadFactory aeadFactory;
    public final String hkdfAlgorithm;
    public final KeyAgreement keyAgreement;
    public final PointFormat pointFormat;
    public final byte[] salt;
    /**
     * One shared zero-length array serves as associated data for every encryption.
     */
    public static final byte[] emptyAad = new byte[0];

    public EciesHybridEncrypt(ECPublicKey eCPublicKey, byte[] bArr, String str, PointFormat pointFormat, AeadFactory aeadFactory) throws GeneralSecurityException {
        // The key is checked before any field is set, so a rejected key ends construction.
        EciesUtil.validatePublicKey(eCPublicKey);
        this.keyAgreement = new KeyAgreement(eCPublicKey);
        this.salt = bArr;
        this.hkdfAlgorithm = str;
        this.pointFormat = pointFormat;
        this.aeadFactory = aeadFactory;
    }

    @Override // ads.client.CipherKey
    public final byte[] encrypt(byte[] bArr, byte[] bArr2) throws GeneralSecurityException {
        // The second argument to encrypt goes into the derivation as context, so different
        // contexts give different keys.
        ByteArrayPair deriveKeys = this.keyAgreement.deriveKeys(this.hkdfAlgorithm, this.salt, bArr2, this.aeadFactory.getAeadAlgorithm(), this.pointFormat);
        byte[] encrypt = this.aeadFactory.create(deriveKeys.getSecondBytes()).encrypt(bArr, emptyAad);
        byte[] firstBytes = deriveKeys.getFirstBytes();
        // Output is the first derived part followed by the ciphertext; a 65-byte part and 40-byte
        // ciphertext give 105 bytes.
        return ByteBuffer.allocate(firstBytes.length + encrypt.length).put(firstBytes).put(encrypt).array();
    }
}
