/*
 * Wraps a playback failure and keeps only its cause. The factory methods tag an IOException, an
 * unexpected exception and a RuntimeException with codes 0, 1 and 2. The constructor passes a null
 * message and the cause to Exception.
 */
package ads.client;

import java.io.IOException;

public final class VideoException extends Exception {
    public VideoException(int i, String str, Throwable th, int i2) {
        // The message passed to Exception is null, so getMessage returns null, and the cause is
        // reached through getCause.
        super(null, th);
    }

    public static VideoException fromRuntime(RuntimeException runtimeException) {
        return new VideoException(2, null, runtimeException, -1);
    }

    public static VideoException fromUnexpected(Exception exc, int i) {
        return new VideoException(1, null, exc, i);
    }

    public static VideoException fromIOException(IOException iOException) {
        return new VideoException(0, null, iOException, -1);
    }
}
