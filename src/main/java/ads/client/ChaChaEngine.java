/*
 * Generates ChaCha key stream and XORs it with the input, so the same call both encrypts and
 * decrypts. process splits the input into 64-byte blocks. Each block's state comes from the
 * subclass's initNonceState, given the nonce and a counter that starts at initialCounter and rises
 * by one per block. That state goes through twenty rounds and then has the input state added back.
 */
package ads.client;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;

/**
 * The ChaCha20 stream cipher (RFC 8439) with a 256-bit key. Subclasses lay out the nonce and block
 * counter in the initial state.
 */
public abstract class ChaChaEngine extends ArrayBlock {
    public static final int BLOCK_SIZE_IN_BYTES = 64;
    /**
     * The four constant words that setSigmaAndKey places at state positions 0 to 3.
     */
    private static final int[] SIGMA = toIntArray("expand 32-byte k".getBytes(Internal.UTF_8));

    public final int[] key;
    public final int initialCounter;

    public ChaChaEngine(byte[] key, int initialCounter) {
        // Exactly eight 32-bit little-endian key words are required.
        if (key.length != 32) {
            throw new IllegalArgumentException(new InvalidKeyException("The key length in bytes must be 32."));
        }
        this.key = toIntArray(key);
        this.initialCounter = initialCounter;
    }

    /** The sixteen words of the state before the rounds, for this nonce and block counter. */
    public abstract int[] initNonceState(int[] nonce, int blockCounter);

    public static void setSigmaAndKey(int[] state, int[] key) {
        System.arraycopy(SIGMA, 0, state, 0, SIGMA.length);
        // Key words fill positions 4 to 11; positions 12 to 15 are left as they were.
        System.arraycopy(key, 0, state, SIGMA.length, 8);
    }

    /** The twenty rounds, without adding the input state back (HChaCha20). */
    public static void hChaChaRounds(int[] state) {
        // Ten passes of four column and four diagonal quarter rounds make up the twenty rounds.
        for (int i = 0; i < 10; i++) {
            quarterRound(state, 0, 4, 8, 12);
            quarterRound(state, 1, 5, 9, 13);
            quarterRound(state, 2, 6, 10, 14);
            quarterRound(state, 3, 7, 11, 15);
            quarterRound(state, 0, 5, 10, 15);
            quarterRound(state, 1, 6, 11, 12);
            quarterRound(state, 2, 7, 8, 13);
            quarterRound(state, 3, 4, 9, 14);
        }
    }

    private static void quarterRound(int[] x, int a, int b, int c, int d) {
        x[a] += x[b];
        x[d] = Integer.rotateLeft(x[d] ^ x[a], 16);
        x[c] += x[d];
        x[b] = Integer.rotateLeft(x[b] ^ x[c], 12);
        x[a] += x[b];
        x[d] = Integer.rotateLeft(x[d] ^ x[a], 8);
        x[c] += x[d];
        x[b] = Integer.rotateLeft(x[b] ^ x[c], 7);
    }

    /** One 64-byte block of key stream. */
    public final ByteBuffer keyStreamBlock(int[] nonce, int counter) {
        int[] state = initNonceState(nonce, counter);
        // The rounds work on a copy, so the untouched state is still available to add back word by
        // word.
        int[] working = state.clone();
        hChaChaRounds(working);
        ByteBuffer block = ByteBuffer.allocate(BLOCK_SIZE_IN_BYTES).order(ByteOrder.LITTLE_ENDIAN);
        for (int i = 0; i < 16; i++) {
            block.putInt(working[i] + state[i]);
        }
        block.flip();
        return block;
    }

    @Override
    public final byte[] process(byte[] nonce, byte[] input, int offset, int length) throws GeneralSecurityException {
        // The nonce must match the length the subclass declares, and this is checked before any
        // word is taken from it.
        if (nonce.length != getNonceSize()) {
            throw new GeneralSecurityException("The nonce length in bytes must be " + getNonceSize());
        }
        int[] nonceWords = toIntArray(nonce);
        byte[] output = new byte[length];
        for (int done = 0, counter = this.initialCounter; done < length; done += BLOCK_SIZE_IN_BYTES, counter++) {
            ByteBuffer block = keyStreamBlock(nonceWords, counter);
            // Example: 100 bytes use two blocks, with counters initialCounter and
            // initialCounter+1, and the second block contributes only 36 bytes.
            int todo = Math.min(BLOCK_SIZE_IN_BYTES, length - done);
            for (int i = 0; i < todo; i++) {
                output[done + i] = (byte) (input[offset + done + i] ^ block.get(i));
            }
        }
        return output;
    }

    public static int[] toIntArray(byte[] bytes) {
        ByteBuffer buffer = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
        // The length is divided by four, so any trailing bytes past a multiple of four are
        // ignored.
        int[] words = new int[bytes.length / 4];
        for (int i = 0; i < words.length; i++) {
            words[i] = buffer.getInt();
        }
        return words;
    }
}
