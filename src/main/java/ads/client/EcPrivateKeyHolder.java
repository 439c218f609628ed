/*
 * Implements KeyPrimitive through a constructor taking an EC private key, key bytes, an HMAC
 * algorithm name, a curve type and a point format.
 */
package ads.client;

import java.security.interfaces.ECPrivateKey;

public final class EcPrivateKeyHolder implements KeyPrimitive {
    public EcPrivateKeyHolder(ECPrivateKey obj, byte[] signingKey, String hmacAlgorithm, CurveType curve, PointFormat ecFormat) {
    }
}
