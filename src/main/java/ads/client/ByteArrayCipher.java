/*
 * Declares a two-way byte array transform whose decrypt reverses process; both may throw
 * GeneralSecurityException.
 */
package ads.client;

import java.security.GeneralSecurityException;

public interface ByteArrayCipher {
    byte[] process(byte[] data) throws GeneralSecurityException;

    /** Undoes process. */
    byte[] decrypt(byte[] data) throws GeneralSecurityException;
}
