/*
 * Maps each curve to a wire number and back; forNumber scans the constants in declaration order
 * and never returns UNRECOGNIZED.
 */
package ads.client;

/**
 * The curve of a key message, as a number on the wire (numbers chosen: none is in the tree).
 */
public enum EllipticCurveType {
    UNKNOWN_CURVE(0),
    NIST_P256(1),
    NIST_P384(2),
    NIST_P521(3),
    UNRECOGNIZED(-1);

    public final int value;

    EllipticCurveType(int value) {
        this.value = value;
    }

    public final int getNumber() {
        return this.value;
    }

    /** The constant of the given number, or null for a number none has. */
    public static EllipticCurveType forNumber(int value) {
        for (EllipticCurveType constant : values()) {
            // UNRECOGNIZED is skipped, so -1 maps to null; forNumber(2) gives NIST_P384, and
            // forNumber(7) gives null.
            if (constant != UNRECOGNIZED && constant.value == value) {
                return constant;
            }
        }
        return null;
    }
}
