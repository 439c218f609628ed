/*
 * Seals and opens byte arrays with an authenticated stream cipher that subclasses supply through
 * createBlock. encrypt draws a nonce, encrypts, and appends the tag that tag computes. decrypt
 * splits the same layout, checks the tag, and only decrypts on a match.
 */
package ads.client;

import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Arrays;
import javax.crypto.AEADBadTagException;

/**
 * The ChaCha20-Poly1305 construction of RFC 8439 over the stream cipher that createBlock makes:
 * block 0 of the key stream keys Poly1305, the blocks from 1 on encrypt. A ciphertext is a random
 * nonce, the encrypted bytes and the 16-byte tag over the associated data and the encrypted bytes.
 */
public abstract class ArrayBlockFactory implements Aead {
    public static final int TAG_SIZE = 16;
    /**
     * The prime 2^130 - 5. The accumulator is always reduced modulo this value.
     */
    private static final BigInteger P = BigInteger.ONE.shiftLeft(130).subtract(BigInteger.valueOf(5));
    /**
     * Mask ANDed with the first 16 key bytes, read as a little-endian number, to form r.
     */
    private static final BigInteger R_CLAMP = new BigInteger("0ffffffc0ffffffc0ffffffc0fffffff", 16);

    public final byte[] key;

    public ArrayBlockFactory(byte[] key) {
        // The key is copied, so a caller that later changes its own array does not change this
        // key.
        this.key = key.clone();
    }

    /** The stream cipher for this key, starting at the given block counter. */
    public abstract ArrayBlock createBlock(byte[] key, int counter);

    @Override
    public final byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        ArrayBlock cipher = createBlock(this.key, 1);
        // A new random nonce is drawn for every call, so two encryptions of the same plaintext
        // differ.
        byte[] nonce = RandomBytes.generate(cipher.getNonceSize());
        byte[] encrypted = cipher.process(nonce, plaintext, 0, plaintext.length);
        byte[] tag = tag(nonce, associatedData, encrypted);
        // Example: a 10-byte plaintext with a 12-byte nonce gives 12 + 10 + 16 = 38 bytes, because
        // the encrypted part has the plaintext's length.
        return ByteBuffer.allocate(nonce.length + encrypted.length + TAG_SIZE).put(nonce).put(encrypted).put(tag).array();
    }

    /** Opens what encrypt sealed; a changed byte or other associated data fails the tag check. */
    public final byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
        ArrayBlock cipher = createBlock(this.key, 1);
        int nonceSize = cipher.getNonceSize();
        // Inputs with no room for both the nonce and the tag are rejected before any slicing. An
        // empty encrypted part is still allowed.
        if (ciphertext.length < nonceSize + TAG_SIZE) {
            throw new GeneralSecurityException("ciphertext too short");
        }
        byte[] nonce = Arrays.copyOf(ciphertext, nonceSize);
        byte[] encrypted = Arrays.copyOfRange(ciphertext, nonceSize, ciphertext.length - TAG_SIZE);
        byte[] tag = Arrays.copyOfRange(ciphertext, ciphertext.length - TAG_SIZE, ciphertext.length);
        // The tag is checked before decrypting, so no plaintext is produced from a ciphertext that
        // fails the check.
        if (!MessageDigest.isEqual(tag, tag(nonce, associatedData, encrypted))) {
            throw new AEADBadTagException("tag mismatch");
        }
        return cipher.process(nonce, encrypted, 0, encrypted.length);
    }

    private byte[] tag(byte[] nonce, byte[] associatedData, byte[] encrypted) throws GeneralSecurityException {
        // Null associated data is treated as empty, so encrypting with null and decrypting with an
        // empty array match.
        byte[] ad = associatedData == null ? new byte[0] : associatedData;
        // Encrypting 32 zero bytes with counter 0 returns the first 32 key-stream bytes, and these
        // become the one-time MAC key.
        byte[] macKey = createBlock(this.key, 0).process(nonce, new byte[32], 0, 32);
        // Lengths are rounded up to a multiple of 16: e.g. 5 becomes 16, 16 stays 16, and 0 stays
        // 0.
        int adPadded = (ad.length + 15) / 16 * 16;
        int encryptedPadded = (encrypted.length + 15) / 16 * 16;
        // allocate fills the buffer with zeros, so the gaps skipped by the position calls are the
        // zero padding.
        ByteBuffer macData = ByteBuffer.allocate(adPadded + encryptedPadded + 16).order(ByteOrder.LITTLE_ENDIAN);
        macData.put(ad).position(adPadded);
        macData.put(encrypted).position(adPadded + encryptedPadded);
        // The two lengths close the data as 8-byte little-endian values and fill its last 16
        // bytes.
        macData.putLong(ad.length).putLong(encrypted.length);
        return poly1305(macKey, macData.array());
    }

    /** Poly1305 (RFC 8439, 2.5) of data under a 32-byte one-time key. */
    public static byte[] poly1305(byte[] oneTimeKey, byte[] data) {
        BigInteger r = littleEndian(Arrays.copyOf(oneTimeKey, 16)).and(R_CLAMP);
        BigInteger s = littleEndian(Arrays.copyOfRange(oneTimeKey, 16, 32));
        BigInteger accumulator = BigInteger.ZERO;
        for (int i = 0; i < data.length; i += 16) {
            // Each chunk of up to 16 bytes gets a byte of value 1 appended, which adds
            // 2^(8·length). A full block adds 2^128, and a 5-byte tail adds 2^40.
            byte[] block = Arrays.copyOf(Arrays.copyOfRange(data, i, Math.min(i + 16, data.length)), Math.min(16, data.length - i) + 1);
            block[block.length - 1] = 1;
            accumulator = accumulator.add(littleEndian(block)).multiply(r).mod(P);
        }
        // toByteArray is big-endian. Copying its last 16 bytes in reverse gives the low 128 bits
        // in little-endian order and drops everything above 2^128. A shorter result leaves the top
        // tag bytes as zero.
        byte[] big = accumulator.add(s).toByteArray();
        byte[] tag = new byte[TAG_SIZE];
        for (int i = 0; i < TAG_SIZE && i < big.length; i++) {
            tag[i] = big[big.length - 1 - i];
        }
        return tag;
    }

    private static BigInteger littleEndian(byte[] bytes) {
        // The extra leading zero byte keeps the BigInteger non-negative, whatever the top bit of
        // the last input byte is.
        byte[] reversed = new byte[bytes.length + 1];
        for (int i = 0; i < bytes.length; i++) {
            reversed[bytes.length - i] = bytes[i];
        }
        return new BigInteger(reversed);
    }
}
