/*
 * Keeps the timeline, window index and position of the bad seek for handlers to read. No message
 * is set, so getMessage returns null.
 */
package ads.client;

/** Thrown on a seek to a window index that the timeline doesn't hold. */
public final class IllegalSeekPositionException extends IllegalStateException {
    public final Timeline timeline;
    public final int windowIndex;
    public final long positionMs;

    public IllegalSeekPositionException(Timeline timeline, int windowIndex, long positionMs) {
        this.timeline = timeline;
        this.windowIndex = windowIndex;
        this.positionMs = positionMs;
    }
}
