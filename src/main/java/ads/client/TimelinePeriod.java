/*
 * Holds a timeline period's manifest and window ids with its start position and duration in
 * microseconds. set fills these in and returns the same object for chaining. getDurationMs
 * converts the stored duration to milliseconds through MediaUtil.
 */
package ads.client;

public final class TimelinePeriod {
    public long durationUs;
    public long startPositionUs;
    public Object windowId;
    public Object manifestId;

    public TimelinePeriod() {
    }

    /**
     * Reusing one instance through set overwrites the previous values, so callers must not hold on
     * to it expecting earlier data.
     */
    public final TimelinePeriod set(Object manifestId, Object windowId, int windowIndex, long startPositionUs, long durationUs, boolean isPlaceholder) {
        this.manifestId = manifestId;
        this.windowId = windowId;
        this.startPositionUs = startPositionUs;
        this.durationUs = durationUs;
        return this;
    }

    public final long getDurationMs() {
        return MediaUtil.usToMs(this.durationUs);
    }
}
