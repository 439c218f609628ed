/*
 * Builds two switch lookup tables in a static initializer, one keyed by CurveType ordinal and one
 * by PointFormat ordinal, each mapping three constants to case numbers 1 to 3.
 */
package ads.client;

/** Maps {@link CurveType} and {@link PointFormat} constants to switch case indices. */
public final class CurveIndexMap {
    public static final int[] CURVE_TYPE_SWITCH_MAP = new int[CurveType.values().length];
    public static final int[] POINT_FORMAT_SWITCH_MAP;

    static {
        // A constant missing at run time raises NoSuchFieldError, which is ignored, so its slot
        // stays 0 and the remaining entries still fill.
        try {
            CURVE_TYPE_SWITCH_MAP[CurveType.NIST_P256.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            CURVE_TYPE_SWITCH_MAP[CurveType.NIST_P384.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            CURVE_TYPE_SWITCH_MAP[CurveType.NIST_P521.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        // Allocated after the curve table is filled, sized by the PointFormat value count.
        POINT_FORMAT_SWITCH_MAP = new int[PointFormat.values().length];
        try {
            POINT_FORMAT_SWITCH_MAP[PointFormat.UNCOMPRESSED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            POINT_FORMAT_SWITCH_MAP[PointFormat.DO_NOT_USE_CRUNCHY_UNCOMPRESSED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            POINT_FORMAT_SWITCH_MAP[PointFormat.COMPRESSED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
