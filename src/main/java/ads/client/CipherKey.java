/*
 * Declares one encryption call that takes plaintext plus associated data and returns the encrypted
 * bytes.
 */
package ads.client;

import java.security.GeneralSecurityException;

public interface CipherKey {
  byte[] encrypt(byte[] data, byte[] associatedData) throws GeneralSecurityException;
}
