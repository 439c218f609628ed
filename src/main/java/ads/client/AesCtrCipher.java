/*
 * Encrypts with AES-CTR under a fixed key and a fresh random IV on each call, and decrypts by
 * splitting that IV back off the front.
 */
package ads.client;

import java.security.GeneralSecurityException;
import java.util.Arrays;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES in CTR mode, unauthenticated: the output is a random IV followed by the plaintext XORed with
 * the key stream that counts up from the IV (padded with zeros to a block).
 */
public final class AesCtrCipher implements ByteArrayCipher {
    public final SecretKeySpec key;
    public final int ivSize;

    public AesCtrCipher(byte[] key, int ivSize) {
        this.key = new SecretKeySpec(key, "AES");
        this.ivSize = ivSize;
    }

    @Override
    public final byte[] process(byte[] plaintext) throws GeneralSecurityException {
        // A new random IV on each call keeps two encryptions of the same plaintext from sharing a
        // key stream. The output length is ivSize plus the plaintext length, for example 12 + 20 =
        // 32.
        byte[] iv = RandomBytes.generate(this.ivSize);
        return Bytes.concat(iv, crypt(iv, plaintext));
    }

    @Override
    public final byte[] decrypt(byte[] ciphertext) throws GeneralSecurityException {
        // An input of exactly ivSize bytes passes this check and decrypts to an empty array.
        if (ciphertext.length < this.ivSize) {
            throw new GeneralSecurityException("ciphertext too short");
        }
        return crypt(Arrays.copyOf(ciphertext, this.ivSize), Arrays.copyOfRange(ciphertext, this.ivSize, ciphertext.length));
    }

    private byte[] crypt(byte[] iv, byte[] input) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("AES/CTR/NoPadding");
        // CTR works the same in both directions, so encrypt mode serves decrypt too. copyOf pads a
        // 12-byte IV with 4 zero bytes to the 16-byte block that the counter starts from.
        cipher.init(Cipher.ENCRYPT_MODE, this.key, new IvParameterSpec(Arrays.copyOf(iv, AesCtrKeyManager.BLOCK_SIZE)));
        return cipher.doFinal(input);
    }
}
