/*
 * Holds media constants and converts between microseconds and milliseconds, passing a reserved
 * sentinel value through unchanged in both directions.
 */
package ads.client;

import android.os.Build;

import java.util.UUID;

/**
 * Media constants and time unit conversions.
 */
public final class MediaUtil {

    /**
     * The input size limit depends on the SDK level: 1020 below Android M, 6396 from M onward.
     */
    public static final int MAX_INPUT_SIZE = (Util.SDK_INT < Build.VERSION_CODES.M) ? 1020 : 6396;

    public static final UUID NIL_UUID = new UUID(0, 0);

    static {
        new UUID(1186680826959645954L, -5988876978535335093L);
        new UUID(-1301668207276963122L, -6645017420763422227L);
        new UUID(-7348484286925749626L, -6083546864340672619L);
    }

    public static long usToMs(long timeUs) {
        // Values other than the sentinel are divided with truncation toward zero, so 1999 us
        // becomes 1 ms and -1999 us becomes -1 ms.
        return (timeUs == -9223372036854775807L) ? -9223372036854775807L : (timeUs / 1000L);
    }

    public static long msToUs(long timeMs) {
        // Values other than the sentinel are multiplied by 1000, so 3 ms becomes 3000 us.
        return (timeMs == -9223372036854775807L) ? -9223372036854775807L : (timeMs * 1000L);
    }
}
