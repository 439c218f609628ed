/*
 * Helpers for elliptic-curve keys on three NIST curves. getCurveSpec maps a CurveType to the
 * platform's curve parameters, which the key builders use. encodePoint and decodePoint convert
 * points to and from bytes in three formats whose lengths come from encodingSize. sharedSecret
 * runs ECDH, and hkdf stretches a secret into key bytes. No state is kept; every call fetches its
 * own provider objects.
 */
package ads.client;

import java.math.BigInteger;
import java.security.AlgorithmParameters;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECFieldFp;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.ECPrivateKeySpec;
import java.security.spec.ECPublicKeySpec;
import java.security.spec.EllipticCurve;
import java.util.Arrays;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Keys, points and the key derivation of ECIES on the NIST curves, on the platform's EC provider.
 */
public final class EcKeys {
    private EcKeys() {}

    public static ECParameterSpec getCurveSpec(CurveType curve) throws GeneralSecurityException {
        String name;
        // The CurveType goes through CurveIndexMap's switch map; a value that maps to no case
        // throws rather than picking a curve.
        switch (CurveIndexMap.CURVE_TYPE_SWITCH_MAP[curve.ordinal()]) {
            case 1:
                name = "secp256r1";
                break;
            case 2:
                name = "secp384r1";
                break;
            case 3:
                name = "secp521r1";
                break;
            default:
                throw new GeneralSecurityException("unknown curve type: " + curve);
        }
        AlgorithmParameters parameters = AlgorithmParameters.getInstance("EC");
        parameters.init(new ECGenParameterSpec(name));
        // The named curve is resolved by the platform's EC AlgorithmParameters, so an unsupported
        // name fails here with an exception.
        return parameters.getParameterSpec(ECParameterSpec.class);
    }

    public static KeyPair generateKeyPair(ECParameterSpec spec) throws GeneralSecurityException {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
        generator.initialize(spec);
        return generator.generateKeyPair();
    }

    public static ECPrivateKey getPrivateKey(CurveType curve, byte[] secret) throws GeneralSecurityException {
        return (ECPrivateKey) KeyFactory.getInstance("EC")
                .generatePrivate(new ECPrivateKeySpec(new BigInteger(1, secret), getCurveSpec(curve)));
    }

    public static ECPublicKey getPublicKey(CurveType curve, byte[] x, byte[] y) throws GeneralSecurityException {
        ECParameterSpec spec = getCurveSpec(curve);
        ECPoint point = new ECPoint(new BigInteger(1, x), new BigInteger(1, y));
        // The point is checked before the key is built, so off-curve coordinates never become a
        // key.
        checkPointOnCurve(point, spec.getCurve());
        return (ECPublicKey) KeyFactory.getInstance("EC").generatePublic(new ECPublicKeySpec(point, spec));
    }

    /** The point's coordinates lie in the field and satisfy y^2 = x^3 + ax + b. */
    public static void checkPointOnCurve(ECPoint point, EllipticCurve curve) throws GeneralSecurityException {
        BigInteger p = ((ECFieldFp) curve.getField()).getP();
        BigInteger x = point.getAffineX();
        BigInteger y = point.getAffineY();
        // Coordinates must lie in 0..p-1, and y squared must equal the right-hand side mod p.
        // Example with y^2 = x^3 + 2x + 3 mod 97: the point (3, 6) passes, since 36 equals 27 + 6
        // + 3.
        if (x == null || y == null || x.signum() < 0 || x.compareTo(p) >= 0 || y.signum() < 0 || y.compareTo(p) >= 0
                || !y.multiply(y).mod(p).equals(rightSide(x, curve, p))) {
            throw new GeneralSecurityException("point is not on the curve");
        }
    }

    private static BigInteger rightSide(BigInteger x, EllipticCurve curve, BigInteger p) {
        // Evaluates ((x*x + a) * x + b) mod p, the Horner form of x^3 + ax + b.
        return x.multiply(x).add(curve.getA()).multiply(x).add(curve.getB()).mod(p);
    }

    private static int fieldSize(EllipticCurve curve) {
        // Bytes needed for p, rounded up: 256 bits give 32, and 521 bits give 66.
        return (((ECFieldFp) curve.getField()).getP().bitLength() + 7) / 8;
    }

    public static int encodingSize(EllipticCurve curve, PointFormat format) throws GeneralSecurityException {
        int size = fieldSize(curve);
        // For a 32-byte field the three cases give 65, 64 and 33 bytes, matching what encodePoint
        // writes in the same cases: prefix 4 with x and y, x and y alone, and a 2 or 3 prefix with
        // x.
        switch (CurveIndexMap.POINT_FORMAT_SWITCH_MAP[format.ordinal()]) {
            case 1:
                return 2 * size + 1;
            case 2:
                return 2 * size;
            case 3:
                return size + 1;
            default:
                throw new GeneralSecurityException("unknown point format: " + format);
        }
    }

    public static byte[] encodePoint(ECPoint point, EllipticCurve curve, PointFormat format) throws GeneralSecurityException {
        int size = fieldSize(curve);
        byte[] x = fixed(point.getAffineX(), size);
        byte[] y = fixed(point.getAffineY(), size);
        switch (CurveIndexMap.POINT_FORMAT_SWITCH_MAP[format.ordinal()]) {
            case 1:
                return Bytes.concat(new byte[] {4}, x, y);
            case 2:
                return Bytes.concat(x, y);
            case 3:
                // Prefix 3 marks an odd y and 2 an even y; decodePoint rebuilds y from x and this
                // parity.
                return Bytes.concat(new byte[] {(byte) (point.getAffineY().testBit(0) ? 3 : 2)}, x);
            default:
                throw new GeneralSecurityException("unknown point format: " + format);
        }
    }

    /** Reads a point that encodePoint wrote; a point off the curve is refused. */
    public static ECPoint decodePoint(byte[] encoded, EllipticCurve curve, PointFormat format) throws GeneralSecurityException {
        int size = fieldSize(curve);
        // Checking the length first guarantees that the slices below have the sizes expected.
        if (encoded.length != encodingSize(curve, format)) {
            throw new GeneralSecurityException("invalid point size");
        }
        BigInteger p = ((ECFieldFp) curve.getField()).getP();
        ECPoint point;
        if (format == PointFormat.COMPRESSED) {
            if (encoded[0] != 2 && encoded[0] != 3) {
                throw new GeneralSecurityException("invalid point format");
            }
            BigInteger x = new BigInteger(1, Arrays.copyOfRange(encoded, 1, encoded.length));
            // The NIST primes are 3 mod 4, so a square root is a power (p + 1) / 4.
            BigInteger y = rightSide(x, curve, p).modPow(p.add(BigInteger.ONE).shiftRight(2), p);
            // The root found may be either of the two. If its parity differs from the prefix, p -
            // y is the other root, and the mod keeps y = 0 at 0.
            if (y.testBit(0) != (encoded[0] == 3)) {
                y = p.subtract(y).mod(p);
            }
            point = new ECPoint(x, y);
        } else {
            int start = format == PointFormat.UNCOMPRESSED ? 1 : 0;
            if (start == 1 && encoded[0] != 4) {
                throw new GeneralSecurityException("invalid point format");
            }
            // x is the first size bytes after the optional prefix, and y is the rest, which the
            // length check made exactly size bytes.
            point = new ECPoint(new BigInteger(1, Arrays.copyOfRange(encoded, start, start + size)),
                    new BigInteger(1, Arrays.copyOfRange(encoded, start + size, encoded.length)));
        }
        // For compressed input this also catches an x with no square root, where modPow yields a y
        // that fails the equation.
        checkPointOnCurve(point, curve);
        return point;
    }

    public static byte[] sharedSecret(ECPrivateKey privateKey, ECPoint publicPoint) throws GeneralSecurityException {
        // The public key is built on the private key's own parameters, so both are taken to be on
        // the same curve.
        ECPublicKey publicKey = (ECPublicKey) KeyFactory.getInstance("EC")
                .generatePublic(new ECPublicKeySpec(publicPoint, privateKey.getParams()));
        javax.crypto.KeyAgreement agreement = javax.crypto.KeyAgreement.getInstance("ECDH");
        agreement.init(privateKey);
        agreement.doPhase(publicKey, true);
        // ECDH returns the shared point's x-coordinate as bytes.
        return agreement.generateSecret();
    }

    /** HKDF (RFC 5869) with the given HMAC: extract with the salt, expand with the info. */
    public static byte[] hkdf(String macAlgorithm, byte[] inputKey, byte[] salt, byte[] info, int size) throws GeneralSecurityException {
        Mac mac = Mac.getInstance(macAlgorithm);
        // Expand can produce at most 255 blocks because the counter is one byte; with HmacSHA256
        // that is 8160 bytes.
        if (size > 255 * mac.getMacLength()) {
            throw new GeneralSecurityException("size too large");
        }
        byte[] extractKey = salt == null || salt.length == 0 ? new byte[mac.getMacLength()] : salt;
        mac.init(new SecretKeySpec(extractKey, macAlgorithm));
        byte[] prk = mac.doFinal(inputKey);
        mac.init(new SecretKeySpec(prk, macAlgorithm));
        byte[] result = new byte[size];
        byte[] block = new byte[0];
        // Each block is the HMAC, under the extracted key, of the previous block, the info and the
        // counter byte; doFinal resets the Mac but keeps its key. Example: 42 bytes with
        // HmacSHA256 take all 32 bytes of block 1 and the first 10 of block 2. A size of 0 runs no
        // rounds.
        for (int done = 0, counter = 1; done < size; counter++) {
            mac.update(block);
            mac.update(info == null ? new byte[0] : info);
            // The size check keeps counter at 255 or below, so the byte cast never wraps.
            mac.update((byte) counter);
            block = mac.doFinal();
            int length = Math.min(block.length, size - done);
            System.arraycopy(block, 0, result, done, length);
            done += length;
        }
        return result;
    }

    private static byte[] fixed(BigInteger value, int size) {
        byte[] bytes = value.toByteArray();
        byte[] result = new byte[size];
        int length = Math.min(bytes.length, size);
        // Copies the low-order bytes right-aligned. The sign byte that toByteArray adds for a
        // value with its top bit set is dropped, and a short value gets leading zeros, so a
        // 31-byte coordinate becomes 32 bytes with one zero in front.
        System.arraycopy(bytes, bytes.length - length, result, size - length, length);
        return result;
    }
}
