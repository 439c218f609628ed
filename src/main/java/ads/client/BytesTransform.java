/*
 * Contract for a byte-array transform whose failure surfaces as GeneralSecurityException.
 */
package ads.client;

import java.security.GeneralSecurityException;

public interface BytesTransform {
    byte[] transform(byte[] input) throws GeneralSecurityException;
}
