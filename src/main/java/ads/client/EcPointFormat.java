/*
 * Maps each point encoding to a wire number and back; forNumber scans the constants in declaration
 * order and never yields UNRECOGNIZED.
 */
package ads.client;

/**
 * How a key message encodes a curve point, as a number on the wire (numbers chosen: none is in the tree).
 */
public enum EcPointFormat {
    UNKNOWN_FORMAT(0),
    UNCOMPRESSED(1),
    DO_NOT_USE_CRUNCHY_UNCOMPRESSED(2),
    COMPRESSED(3),
    UNRECOGNIZED(-1);

    public final int value;

    EcPointFormat(int value) {
        this.value = value;
    }

    public final int getNumber() {
        return this.value;
    }

    /** The constant of the given number, or null for a number none has. */
    public static EcPointFormat forNumber(int value) {
        for (EcPointFormat constant : values()) {
            // Skipping UNRECOGNIZED keeps -1 from matching, so forNumber(-1) gives null, while
            // forNumber(3) gives COMPRESSED.
            if (constant != UNRECOGNIZED && constant.value == value) {
                return constant;
            }
        }
        return null;
    }
}
