package ads.client;

/**
 * A byte[] RC4 cipher.
 */
public final class Rc4Cipher {
  public final byte[] sbox = new byte[256];
  public int i;
  public int j;

  public Rc4Cipher(byte[] key) {
    for (int k = 0; k < 256; ++k) {
      sbox[k] = (byte)k;
    }

    int k2 = 0;
    for (int k = 0; k < 256; ++k) {
      // Signed bytes are added; the mask keeps the index in range.
      k2 = (k2 + sbox[k] + key[k % key.length]) & 0xff;
      // Swap
      byte tmp = sbox[k];
      sbox[k] = sbox[k2];
      sbox[k2] = tmp;
    }
    i = j = 0;
  }

  // Encrypts or decrypts the buffer in place, continuing the keystream.
  public final void crypt(byte[] blob) {
    int _i = i, _j = j;
    for (int x = 0; x < blob.length; ++x) {
      _i = (_i + 1) & 0xff;
      // Signed bytes are added; the mask keeps the index in range.
      _j = (_j + sbox[_i]) & 0xff;

      // Swap
      byte tmp = sbox[_i];
      sbox[_i] = sbox[_j];
      sbox[_j] = tmp;

      // Compute keystream
      byte k = sbox[(sbox[_i] + sbox[_j]) & 0xff];
      // Xor with the keystream byte.
      blob[x] ^= k;
    }

    i = _i;
    j = _j;
  }
}
