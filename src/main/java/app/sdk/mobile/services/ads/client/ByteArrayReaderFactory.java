package app.sdk.mobile.services.ads.client;

import ads.client.Aead;
import ads.client.RandomBytes;
import java.security.GeneralSecurityException;
import java.util.Arrays;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * ChaCha20-Poly1305 with a 32-byte key, on the platform's cipher. Each ciphertext is a random
 * 12-byte nonce followed by the encrypted bytes and the 16-byte tag.
 */
public final class ByteArrayReaderFactory implements Aead {
    private static final String ALGORITHM = "ChaCha20-Poly1305";
    private static final int NONCE_SIZE = 12;
    private static final int TAG_SIZE = 16;

    private final SecretKeySpec key;

    /** A key of another length is refused by the cipher when it is used. */
    public ByteArrayReaderFactory(byte[] key) {
        this.key = new SecretKeySpec(key, "ChaCha20");
    }

    @Override
    public final byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        byte[] nonce = RandomBytes.generate(NONCE_SIZE);
        byte[] sealed = cipher(Cipher.ENCRYPT_MODE, nonce, associatedData).doFinal(plaintext);
        byte[] result = Arrays.copyOf(nonce, NONCE_SIZE + sealed.length);
        System.arraycopy(sealed, 0, result, NONCE_SIZE, sealed.length);
        return result;
    }

    /** Opens what encrypt sealed; a changed byte or other associated data fails the tag check. */
    public final byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
        if (ciphertext.length < NONCE_SIZE + TAG_SIZE) {
            throw new GeneralSecurityException("ciphertext too short");
        }
        byte[] nonce = Arrays.copyOf(ciphertext, NONCE_SIZE);
        return cipher(Cipher.DECRYPT_MODE, nonce, associatedData)
                .doFinal(ciphertext, NONCE_SIZE, ciphertext.length - NONCE_SIZE);
    }

    private Cipher cipher(int mode, byte[] nonce, byte[] associatedData) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance(ALGORITHM);
        cipher.init(mode, this.key, new IvParameterSpec(nonce));
        if (associatedData != null) {
            cipher.updateAAD(associatedData);
        }
        return cipher;
    }
}
