/*
 * Wraps values with AES in CBC mode with PKCS5 padding under a caller-supplied 16-byte key, and
 * reverses the process. All instances share one static Cipher that is created lazily. Each
 * init-and-use sequence on it runs under cipherLock, because a Cipher keeps its mode, key and IV
 * between calls. encrypt produces Base64 of the IV followed by the ciphertext, and decrypt expects
 * the same layout. Every checked failure is rethrown as RequestException.
 */
package ads.client;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AesCrypto {
  /**
   * Guards only the lazy creation in getCipher, not the use of the cipher afterwards.
   */
  public static final Object instanceLock = new Object();
  /**
   * A single stateful instance shared by all threads, so any caller must hold cipherLock from init
   * through the last call that reads its state.
   */
  public static Cipher cipher;
  public static final Object cipherLock = new Object();

  /**
   * The argument is ignored, since encryption IVs are generated by the cipher itself.
   */
  public AesCrypto(SecureRandom random) {}

  public static Cipher getCipher() throws NoSuchAlgorithmException, NoSuchPaddingException {
    synchronized (instanceLock) {
      if (cipher == null) {
        cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
      }
      return cipher;
    }
  }

  public final String encrypt(byte[] backendKey, byte[] value) throws RequestException {
    // Only 16-byte (AES-128) keys are accepted, and any other length fails before the cipher is
    // touched.
    if (backendKey.length != 16) throw new RequestException(this);
    try {
      SecretKeySpec spec = new SecretKeySpec(backendKey, "AES");
      byte[] encrypted;
      byte[] nonce;
      synchronized (cipherLock) {
        // Mode 1 is encrypt, and giving no IV makes the cipher generate a fresh one, which must be
        // read with getIV before the lock is released or another thread's init would replace it.
        getCipher().init(1, spec, (SecureRandom) null);
        encrypted = getCipher().doFinal(value);
        nonce = getCipher().getIV();
      }
      // Output is the IV followed by the ciphertext, Base64-encoded
      ByteBuffer bb = ByteBuffer.allocate(encrypted.length + nonce.length);
      // For example, a 20-byte value pads to 32 bytes of ciphertext, so the buffer holds 16 + 32 =
      // 48 bytes.
      bb.put(nonce).put(encrypted);
      ((Buffer) bb).flip();
      final byte[] encryptedWithRandom = new byte[bb.remaining()];
      bb.get(encryptedWithRandom);
      String passwordEnc = Base64Codec.encode(encryptedWithRandom, false);
      return passwordEnc;
    } catch (NoSuchAlgorithmException e) {
      throw new RequestException(this, e);
    } catch (InvalidKeyException e) {
      throw new RequestException(this, e);
    } catch (IllegalBlockSizeException e) {
      throw new RequestException(this, e);
    } catch (NoSuchPaddingException e) {
      throw new RequestException(this, e);
    } catch (BadPaddingException e) {
      throw new RequestException(this, e);
    }
  }

  /**
   * Only bytes 4 through 19 of the decoded value are used, and an IllegalArgumentException raised
   * while decoding becomes a RequestException.
   */
  public final byte[] extractIv(String strEnc) throws RequestException {
    try {
      final byte[] webViewPasswordWithIv = Base64Codec.decode(strEnc, false);
      // The decoded value must be exactly 32 bytes long
      if (webViewPasswordWithIv.length != 32) throw new RequestException(this);
      // Read the 16 bytes that follow the first 4
      ByteBuffer ivBuffer = ByteBuffer.wrap(webViewPasswordWithIv, 4, 16);
      byte[] iv = new byte[16];
      ivBuffer.get(iv);
      // Unmask each byte with 0x44
      for (int i = 0; i < iv.length; ++i) iv[i] ^= 0x44;
      return iv;
    } catch (IllegalArgumentException e) {
      throw new RequestException(this, e);
    }
  }

  public final byte[] decrypt(byte[] backendKey, String strEnc) throws RequestException {
    if (backendKey.length != 16) throw new RequestException(this);
    // Decoded input is a 16-byte IV followed by the ciphertext
    try {
      byte[] encryptedWithRandom = Base64Codec.decode(strEnc, false);
      // At least one byte must follow the 16-byte IV, so a 48-byte input splits into a 16-byte
      // nonce and a 32-byte ciphertext.
      if (encryptedWithRandom.length <= 16) {
        throw new RequestException(this);
      }
      ByteBuffer bb = ByteBuffer.allocate(encryptedWithRandom.length);
      bb.put(encryptedWithRandom);
      ((Buffer) bb).flip();
      byte[] nonce = new byte[16];
      encryptedWithRandom = new byte[encryptedWithRandom.length - nonce.length];
      bb.get(nonce);
      bb.get(encryptedWithRandom); // Nonce first, then the rest
      SecretKeySpec spec = new SecretKeySpec(backendKey, "AES");

      // Holding the lock across init and doFinal keeps another thread from re-initialising the
      // shared cipher between them.
      synchronized (cipherLock) {
        getCipher().init(Cipher.DECRYPT_MODE, spec, new IvParameterSpec(nonce));
        return getCipher().doFinal(encryptedWithRandom);
      }
    } catch (NoSuchAlgorithmException e) {
      // Every failure reaches callers as RequestException, so they only handle one type.
      throw new RequestException(this, e);
    } catch (InvalidKeyException e) {
      throw new RequestException(this, e);
    } catch (IllegalBlockSizeException e) {
      throw new RequestException(this, e);
    } catch (NoSuchPaddingException e) {
      throw new RequestException(this, e);
    } catch (BadPaddingException e) {
      throw new RequestException(this, e);
    } catch (InvalidAlgorithmParameterException e) {
      throw new RequestException(this, e);
    } catch (IllegalArgumentException e) {
      throw new RequestException(this, e);
    }
  }
}
