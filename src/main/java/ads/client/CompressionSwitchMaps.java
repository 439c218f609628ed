/*
 * Each table is indexed by an enum constant's ordinal and holds that constant's 1-based case
 * number, for example UNCOMPRESSED maps to 1 and COMPRESSED to 3. Constants that are not listed
 * keep the array default 0. Each assignment is wrapped in its own try, so a constant that is
 * missing from the enum at runtime throws NoSuchFieldError and is skipped without stopping the
 * other entries.
 */
package ads.client;

// Ordinal lookup tables used by switches over these enums.
public final class CompressionSwitchMaps {
  public static final int[] pointFormatMap = new int[EcPointFormat.values().length];
  public static final int[] curveTypeMap;
  public static final int[] hashTypeMap;

  static {
    try {
      pointFormatMap[EcPointFormat.UNCOMPRESSED.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      pointFormatMap[EcPointFormat.DO_NOT_USE_CRUNCHY_UNCOMPRESSED.ordinal()] = 2;
    } catch (NoSuchFieldError e) {
    }
    try {
      pointFormatMap[EcPointFormat.COMPRESSED.ordinal()] = 3;
    } catch (NoSuchFieldError e) {
    }
    // The table is sized from values().length, so its length always matches the enum at runtime.
    curveTypeMap = new int[EllipticCurveType.values().length];
    try {
      curveTypeMap[EllipticCurveType.NIST_P256.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      curveTypeMap[EllipticCurveType.NIST_P384.ordinal()] = 2;
    } catch (NoSuchFieldError e) {
    }
    try {
      curveTypeMap[EllipticCurveType.NIST_P521.ordinal()] = 3;
    } catch (NoSuchFieldError e) {
    }
    hashTypeMap = new int[HashType.values().length];
    try {
      hashTypeMap[HashType.SHA1.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      hashTypeMap[HashType.SHA256.ordinal()] = 2;
    } catch (NoSuchFieldError e) {
    }
    try {
      hashTypeMap[HashType.SHA512.ordinal()] = 3;
    } catch (NoSuchFieldError e) {
    }
  }
}
