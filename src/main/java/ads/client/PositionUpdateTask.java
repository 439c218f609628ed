/*
 * Captures an index, a position and a duration when created. When run, it hands them to the
 * listener fetched from the owning dispatcher at that moment, on whatever thread runs it.
 */
package ads.client;

public final class PositionUpdateTask implements Runnable {
    public final EventDispatcher2 owner;
    public final int index;
    public final long positionUs;
    public final long durationUs;

    public PositionUpdateTask(EventDispatcher2 eventDispatcher, int i, long j, long j2) {
        this.owner = eventDispatcher;
        this.index = i;
        this.positionUs = j;
        this.durationUs = j2;
    }

    @Override
    public final void run() {
        EventDispatcher2.getListener(this.owner).onPositionUpdate(this.index, this.positionUs, this.durationUs);
    }
}
