/*
 * Reports how many key bytes its AEAD needs, then builds that AEAD from the derived key bytes.
 */
package ads.client;

import java.security.GeneralSecurityException;

/** Makes the AEAD that seals a hybrid payload from the bytes the key agreement derived. */
public interface AeadFactory {
    /** The number of bytes of key the AEAD takes. */
    int getAeadAlgorithm();

    Aead create(byte[] symmetricKey) throws GeneralSecurityException;
}
