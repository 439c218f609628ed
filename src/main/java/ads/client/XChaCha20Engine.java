package ads.client;

import java.util.Arrays;

/**
 * XChaCha20 is the extended-nonce variant of ChaCha20.
 */
public final class XChaCha20Engine extends ChaChaEngine {

  public XChaCha20Engine(byte[] key, int initialBlockCounter) {
    super(key, initialBlockCounter);
  }

  @Override
  public final int[] initNonceState(int[] nonce, int blockCounter) {
    // The number of 32-bit words in a 192-bit nonce.
    final int nonceWordCount = 6;

    // The nonce is given in 32-bit words and the message reports bits: a 3-word nonce reads as
    // 96-bit.
    if (nonce.length != nonceWordCount) {
      throw new IllegalArgumentException(
          String.format(
              "XChaCha20 uses 192-bit nonces, but got a %d-bit nonce",
              nonce.length << 5));
    }

    int[] keyState = new int[16];
    int[] initialKeyState = new int[16];
    ChaChaEngine.setSigmaAndKey(initialKeyState, key);

    // HChaCha20: the first 128 bits of the nonce go into state[12..15].
    System.arraycopy(nonce, 0, initialKeyState, 12, 4);

    hChaChaRounds(initialKeyState);

    // Move state[12..15] into state[4..7] so that the first 8 words hold the subkey.
    System.arraycopy(initialKeyState, 12, initialKeyState, 4, 4);

    // The first 8 integers (256-bits) of initialKeyState serve as the key in the
    // ChaCha20 round.
    ChaChaEngine.setSigmaAndKey(keyState, Arrays.copyOf(initialKeyState, 8));
    // Word 12 is the counter and word 13 is zero. Nonce words 4 and 5 fill 14 and 15, while words
    // 0 to 3 went into the subkey.
    keyState[12] = blockCounter;
    keyState[13] = 0;
    keyState[14] = nonce[4];
    keyState[15] = nonce[5];
    return keyState;
  }

  @Override
  public final int getNonceSize() {
    // In bytes: 24 bytes is 192 bits, or 6 words, matching the check above.
    return 24;
  }
}
