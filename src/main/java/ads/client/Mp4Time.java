/*
 * Converts MP4 timestamps to java.util.Date by shifting from one epoch to the other.
 */
package ads.client;

import java.util.Date;

/** MP4 times count seconds from 1904-01-01 UTC. */
public final class Mp4Time {
    public static final long SECONDS_1904_TO_1970 = 2082844800L;

    public static Date toDate(long secondsSince1904) {
        // An input of 2082844800 gives Date(0), the Unix epoch.
        return new Date((secondsSince1904 - SECONDS_1904_TO_1970) * 1000L);
    }
}
