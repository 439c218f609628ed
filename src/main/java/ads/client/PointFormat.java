package ads.client;

/** Encodings of a curve point: 04|x|y, x|y, or 02/03|x. */
public enum PointFormat {
    UNCOMPRESSED,
    DO_NOT_USE_CRUNCHY_UNCOMPRESSED,
    COMPRESSED
}
