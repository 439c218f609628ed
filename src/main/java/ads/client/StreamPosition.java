/*
 * Holds a timeline, a window index and a position together in final fields.
 */
package ads.client;

public final class StreamPosition {
    public final Timeline timeline;
    public final int windowIndex;
    public final long positionUs;

    public StreamPosition(Timeline timeline, int i, long j) {
        this.timeline = timeline;
        this.windowIndex = i;
        this.positionUs = j;
    }
}
