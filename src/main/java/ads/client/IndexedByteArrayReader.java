/*
 * Gives ChaChaEngine a 16-word start state built from the key, a block counter and a three-word
 * nonce, and a nonce size of 12 bytes.
 */
package ads.client;

/**
 * ChaCha20 as RFC 8439 lays it out: a 96-bit nonce, and a 32-bit block counter that starts at the
 * counter given.
 */
public final class IndexedByteArrayReader extends ChaChaEngine {

    public IndexedByteArrayReader(byte[] key, int initialBlockCounter) {
        super(key, initialBlockCounter);
    }

    @Override
    public final int[] initNonceState(int[] nonce, int blockCounter) {
        if (nonce.length != 3) {
            // nonce.length << 5 turns words into bits, so a 2-word nonce is reported as a 64-bit
            // nonce.
            throw new IllegalArgumentException(
                    String.format("ChaCha20 uses 96-bit nonces, but got a %d-bit nonce", nonce.length << 5));
        }
        // Only words 12 to 15 are written here, the counter in word 12 and the nonce in 13 to 15;
        // the words before them are left to setSigmaAndKey.
        int[] state = new int[16];
        ChaChaEngine.setSigmaAndKey(state, key);
        state[12] = blockCounter;
        System.arraycopy(nonce, 0, state, 13, 3);
        return state;
    }

    @Override
    public final int getNonceSize() {
        return 12;
    }
}
