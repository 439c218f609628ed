/*
 * decrypt takes the sealed bytes and the context info, and throws GeneralSecurityException when
 * they fail to open.
 */
package ads.client;

import java.security.GeneralSecurityException;

/** Opens what the hybrid encrypter (CipherKey) of the matching public key sealed. */
public interface HybridDecrypter {
    byte[] decrypt(byte[] ciphertext, byte[] contextInfo) throws GeneralSecurityException;
}
