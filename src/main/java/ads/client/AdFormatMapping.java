/*
 * Builds a lookup table once, when the class loads, that turns each ClientCapabilities.Kind
 * constant into a case number from 1 to 7.
 */
package ads.client;

// Lookup table from the 1-based ClientCapabilities.Kind values to switch case indices.
public final class AdFormatMapping {
    /**
     * The table has one slot per Kind value, and a constant minus one gives its slot. Any slot
     * that is never assigned reads as 0.
     */
    public static final int[] ordinalMap = new int[ClientCapabilities.Kind.values().length];

    static {
        // Each assignment sits in its own try block. A NoSuchFieldError for a missing constant
        // then skips only that entry, and its slot stays 0. For example, if Kind.FOURTH is 4, slot
        // 3 holds 1.
        try {
            ordinalMap[ClientCapabilities.Kind.FOURTH - 1] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ordinalMap[ClientCapabilities.Kind.FIFTH - 1] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            ordinalMap[ClientCapabilities.Kind.THIRD - 1] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            ordinalMap[ClientCapabilities.Kind.SIXTH - 1] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            ordinalMap[ClientCapabilities.Kind.SEVENTH - 1] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            ordinalMap[ClientCapabilities.Kind.FIRST - 1] = 6;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            ordinalMap[ClientCapabilities.Kind.SECOND - 1] = 7;
        } catch (NoSuchFieldError unused7) {
        }
    }
}
