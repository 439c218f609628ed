/*
 * Hash functions with their wire numbers; UNRECOGNIZED stands in for numbers outside the known
 * set.
 */
package ads.client;

/**
 * The hash of a key message, as a number on the wire (numbers chosen: none is in the tree).
 */
public enum HashType {
    UNKNOWN_HASH(0),
    SHA1(1),
    SHA256(2),
    SHA512(3),
    UNRECOGNIZED(-1);

    public final int value;

    HashType(int value) {
        this.value = value;
    }

    public final int getNumber() {
        return this.value;
    }

    /** The constant of the given number, or null for a number none has. */
    public static HashType forNumber(int value) {
        for (HashType constant : values()) {
            // UNRECOGNIZED is skipped, so forNumber(-1) returns null like any unknown number,
            // while forNumber(2) returns SHA256.
            if (constant != UNRECOGNIZED && constant.value == value) {
                return constant;
            }
        }
        return null;
    }
}
