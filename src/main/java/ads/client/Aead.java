/*
 * Two-method contract for sealing and opening byte arrays under associated data;
 * AeadPrimitiveWrapper builds one over a keyset, and AeadFactory makes one from derived key bytes.
 */
package ads.client;

import java.security.GeneralSecurityException;

/**
 * Authenticated encryption with associated data: the ciphertext can only be opened with the same
 * key and the same associated data.
 */
public interface Aead {
    byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException;

    /** Opens what encrypt sealed; a changed byte or other associated data is refused. */
    byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException;
}
