/*
 * Turns the enum values of a key message into the curve, MAC name, point format and DEM that the
 * ECIES code takes, throwing GeneralSecurityException for any value it can't map. validateParams
 * runs every conversion and discards the results, so it fails exactly where building the ciphers
 * would.
 */
package ads.client;

import app.sdk.mobile.services.ads.client.SignalsMessage;

import java.security.GeneralSecurityException;
import java.security.interfaces.ECPublicKey;

/** Checks ECIES parameters and turns their key message values into what the ciphers take. */
public final class EciesUtil {
    private EciesUtil() {}

    /** The curve, hash, point format and DEM must each be one the ciphers know. */
    public static void validateParams(SignalsMessage params) throws GeneralSecurityException {
        // Each line throws on an unsupported value; the checks run in the order curve, hash, point
        // format, DEM, so the first bad field is the one reported.
        EcKeys.getCurveSpec(toCurve(params.getKemParams().getFormatType()));
        toMacAlgorithm(params.getKemParams().getSourceType());
        toPointFormat(params.getPointFormat());
        new DemHelper(params.getDemParams().getAeadDem());
    }

    public static void validatePublicKey(ECPublicKey key) throws GeneralSecurityException {
        // Rejects a public key whose point W EcKeys does not find on the key's own curve, before
        // the key is used.
        EcKeys.checkPointOnCurve(key.getW(), key.getParams().getCurve());
    }

    public static CurveType toCurve(EllipticCurveType type) throws GeneralSecurityException {
        // The switch map turns the enum's ordinal into a case number; any entry other than 1 to 3
        // throws, and a null type throws NullPointerException at ordinal().
        switch (CompressionSwitchMaps.curveTypeMap[type.ordinal()]) {
            case 1:
                return CurveType.NIST_P256;
            case 2:
                return CurveType.NIST_P384;
            case 3:
                return CurveType.NIST_P521;
            default:
                throw new GeneralSecurityException("unknown curve type: " + type);
        }
    }

    public static String toMacAlgorithm(HashType type) throws GeneralSecurityException {
        switch (CompressionSwitchMaps.hashTypeMap[type.ordinal()]) {
            case 1:
                return "HmacSha1";
            case 2:
                return "HmacSha256";
            case 3:
                return "HmacSha512";
            default:
                throw new GeneralSecurityException("unknown hash type: " + type);
        }
    }

    public static PointFormat toPointFormat(EcPointFormat format) throws GeneralSecurityException {
        switch (CompressionSwitchMaps.pointFormatMap[format.ordinal()]) {
            case 1:
                return PointFormat.UNCOMPRESSED;
            case 2:
                return PointFormat.DO_NOT_USE_CRUNCHY_UNCOMPRESSED;
            case 3:
                return PointFormat.COMPRESSED;
            default:
                throw new GeneralSecurityException("unknown point format: " + format);
        }
    }
}
