/*
 * Static helpers for media timing: null-aware equality, floor and ceiling searches over an
 * ascending long array, integer ceiling division, and timestamp scaling in BigInteger so the
 * product never overflows before the divide.
 */
package ads.client;

import android.os.Build;

import java.math.BigInteger;
import java.util.Arrays;

/** Media helpers: version, equality, sorted-array search and time scaling. */
public final class Util {
    /**
     * Read once when the class loads, so callers compare against this field instead of asking
     * Build again.
     */
    public static final int SDK_INT = Build.VERSION.SDK_INT;

    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    /**
     * The index of the largest element at or below value (below it when not inclusive), or -1
     * (0 when stayInBounds) if there is none.
     */
    public static int binarySearchFloor(long[] array, long value, boolean inclusive, boolean stayInBounds) {
        int index = Arrays.binarySearch(array, value);
        if (index < 0) {
            // A miss returns -(insertion point) - 1, so this gives insertion point - 1. In {10,
            // 20, 30}, 25 gives -3 and then 1, the 20; 5 gives -1, raised to 0 when stayInBounds.
            index = -(index + 2);
        } else if (!inclusive) {
            index--;
        }
        return stayInBounds ? Math.max(0, index) : index;
    }

    /**
     * The index of the smallest element at or above value (above it when not inclusive), or
     * array.length (array.length - 1 when stayInBounds) if there is none.
     */
    public static int binarySearchCeil(long[] array, long value, boolean inclusive, boolean stayInBounds) {
        int index = Arrays.binarySearch(array, value);
        if (index < 0) {
            // ~index is the insertion point: in {10, 20, 30}, 25 gives 2, the 30, and 35 gives 3,
            // which is array.length and is lowered to 2 when stayInBounds.
            index = ~index;
        } else if (!inclusive) {
            index++;
        }
        return stayInBounds ? Math.min(array.length - 1, index) : index;
    }

    public static int ceilDivide(int numerator, int denominator) {
        // Rounds up for positive values: 7 and 2 give 8 / 2 = 4, while 6 and 2 give 7 / 2 = 3.
        return (numerator + denominator - 1) / denominator;
    }

    /** timestamp * multiplier / divisor, rounded down and without overflow. */
    public static long scaleLargeTimestamp(long timestamp, long multiplier, long divisor) {
        // A zero divisor throws ArithmeticException. As an example, 90000 * 1000000 / 90000 gives
        // 1000000.
        return BigInteger.valueOf(timestamp).multiply(BigInteger.valueOf(multiplier))
                .divide(BigInteger.valueOf(divisor)).longValue();
    }

    /** Scales each timestamp in place, as scaleLargeTimestamp does. */
    public static void scaleTimestamps(long[] timestamps, long multiplier, long divisor) {
        for (int i = 0; i < timestamps.length; i++) {
            timestamps[i] = scaleLargeTimestamp(timestamps[i], multiplier, divisor);
        }
    }
}
