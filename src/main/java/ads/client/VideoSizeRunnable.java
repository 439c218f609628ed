/*
 * The listener is looked up through EventDispatcher2.getListener when run executes, not when the
 * runnable is built.
 */
package ads.client;

/** Hands the counters that EventDispatcher2.notifyVideoSize was given to its listener. */
public final class VideoSizeRunnable implements Runnable {
    public final EventDispatcher2 owner;
    public final CounterState counters;

    public VideoSizeRunnable(EventDispatcher2 owner, CounterState counters) {
        this.owner = owner;
        this.counters = counters;
    }

    @Override
    public final void run() {
        EventDispatcher2.getListener(owner).notifyVideoSize(counters);
    }
}
