package ads.client;

import java.security.GeneralSecurityException;

/**
 * Seals data to a receiver's public key; the context info is bound to the result.
 */
public interface RegistrationTarget {
    byte[] encrypt(byte[] plaintext, byte[] contextInfo) throws GeneralSecurityException;
}
