/*
 * Defers a status notification so that it can be posted to run later.
 */
package ads.client;

public final class DelayedCallRunnable implements Runnable {
    public final EventDispatcher2 owner;
    public final int              index;


    public DelayedCallRunnable(EventDispatcher2 owner, int index) {
        super();
        this.owner = owner;
        this.index = index;
    }


    @Override
    public final void run() {
        // The listener is looked up from the owner when run executes, not when the runnable is
        // built.
        EventDispatcher2.getListener(owner)
            .notifyStatus(index);
    }
}
