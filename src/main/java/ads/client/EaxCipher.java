/*
 * Encrypts and decrypts with AES-EAX under one key and a fixed nonce length. The constructor
 * derives the two CMAC subkeys once. encrypt draws a fresh nonce, uses its OMAC as the CTR start,
 * encrypts, and appends a tag. decrypt splits the same layout and checks the tag before
 * decrypting. Each AES call gets its own Cipher, so the final fields are the only state.
 */
package ads.client;

import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Arrays;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES in EAX mode: the nonce, the associated data and the ciphertext are each tagged by OMAC
 * (CMAC with a distinct first block), the plaintext is encrypted by CTR from the nonce's tag. A
 * ciphertext is a random nonce, the encrypted bytes and the 16-byte tag.
 */
public final class EaxCipher implements Aead {
    public static final int BLOCK_SIZE = 16;
    public final SecretKeySpec key;
    public final int ivSize;
    public final byte[] subKey1;
    public final byte[] subKey2;

    public EaxCipher(byte[] key, int ivSize) throws GeneralSecurityException {
        this.key = new SecretKeySpec(key, "AES");
        this.ivSize = ivSize;
        // subKey1 is the doubled encryption of a zero block, and subKey2 is subKey1 doubled again;
        // omac picks between them for the last block.
        this.subKey1 = doubled(block(new byte[BLOCK_SIZE]));
        this.subKey2 = doubled(this.subKey1);
    }

    @Override
    public final byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        byte[] nonce = RandomBytes.generate(this.ivSize);
        byte[] nonceTag = omac(0, nonce);
        byte[] encrypted = ctr(nonceTag, plaintext);
        // Output length is ivSize plus the plaintext length plus 16; for example, a 10-byte
        // message with a 16-byte nonce gives 16 + 10 + 16 = 42 bytes.
        return Bytes.concat(nonce, encrypted, tag(nonceTag, associatedData, encrypted));
    }

    @Override
    public final byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
        // Input shorter than a nonce plus a tag cannot be split, so it is refused before any
        // copying.
        if (ciphertext.length < this.ivSize + BLOCK_SIZE) {
            throw new GeneralSecurityException("ciphertext too short");
        }
        byte[] nonceTag = omac(0, Arrays.copyOf(ciphertext, this.ivSize));
        byte[] encrypted = Arrays.copyOfRange(ciphertext, this.ivSize, ciphertext.length - BLOCK_SIZE);
        byte[] tag = Arrays.copyOfRange(ciphertext, ciphertext.length - BLOCK_SIZE, ciphertext.length);
        // The tag is recomputed over the received ciphertext and compared in constant time;
        // nothing is decrypted unless it matches.
        if (!MessageDigest.isEqual(tag, tag(nonceTag, associatedData, encrypted))) {
            throw new GeneralSecurityException("tag mismatch");
        }
        // CTR is its own inverse, so the same keystream call both encrypts and decrypts.
        return ctr(nonceTag, encrypted);
    }

    private byte[] tag(byte[] nonceTag, byte[] associatedData, byte[] encrypted) throws GeneralSecurityException {
        // Null associated data counts as empty, so encrypt and decrypt agree whichever is passed.
        byte[] headerTag = omac(1, associatedData == null ? new byte[0] : associatedData);
        byte[] tag = omac(2, encrypted);
        for (int i = 0; i < BLOCK_SIZE; i++) {
            // The final tag is the XOR of the OMACs of the nonce, the header and the ciphertext,
            // which use first blocks 0, 1 and 2.
            tag[i] ^= (byte) (nonceTag[i] ^ headerTag[i]);
        }
        return tag;
    }

    private byte[] ctr(byte[] counter, byte[] input) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("AES/CTR/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, this.key, new IvParameterSpec(counter));
        return cipher.doFinal(input);
    }

    /** CMAC of the block [t] followed by the data. */
    private byte[] omac(int t, byte[] data) throws GeneralSecurityException {
        byte[] message = new byte[BLOCK_SIZE + data.length];
        message[BLOCK_SIZE - 1] = (byte) t;
        System.arraycopy(data, 0, message, BLOCK_SIZE, data.length);
        // The prefix block means the message is never empty. Example: 20 bytes of data give 36
        // bytes, three blocks, and a 4-byte last block padded with 0x80 at index 4 and masked with
        // subKey2. 16 bytes of data give two full blocks and use subKey1.
        int blocks = (message.length + BLOCK_SIZE - 1) / BLOCK_SIZE;
        byte[] last = Arrays.copyOfRange(message, (blocks - 1) * BLOCK_SIZE, message.length);
        byte[] lastKey = this.subKey1;
        if (last.length < BLOCK_SIZE) {
            last = Arrays.copyOf(last, BLOCK_SIZE);
            last[message.length % BLOCK_SIZE] = (byte) 0x80;
            lastKey = this.subKey2;
        }
        byte[] state = new byte[BLOCK_SIZE];
        for (int b = 0; b < blocks; b++) {
            byte[] chunk = b == blocks - 1 ? last : Arrays.copyOfRange(message, b * BLOCK_SIZE, (b + 1) * BLOCK_SIZE);
            for (int i = 0; i < BLOCK_SIZE; i++) {
                state[i] ^= (byte) (chunk[i] ^ (b == blocks - 1 ? lastKey[i] : 0));
            }
            state = block(state);
        }
        return state;
    }

    private byte[] block(byte[] input) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, this.key);
        return cipher.doFinal(input);
    }

    /** Multiplication by x in GF(2^128), as CMAC derives its subkeys. */
    private static byte[] doubled(byte[] value) {
        byte[] result = new byte[BLOCK_SIZE];
        for (int i = 0; i < BLOCK_SIZE; i++) {
            // Shifts the 128-bit value left one bit, carrying the next byte's top bit into this
            // byte's low bit.
            result[i] = (byte) ((value[i] << 1) | (i + 1 < BLOCK_SIZE ? (value[i + 1] & 0xff) >>> 7 : 0));
        }
        if ((value[0] & 0x80) != 0) {
            // If the bit shifted out was set, the reduction XORs 0x87 into the lowest byte.
            result[BLOCK_SIZE - 1] ^= (byte) 0x87;
        }
        return result;
    }
}
