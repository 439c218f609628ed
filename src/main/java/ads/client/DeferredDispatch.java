/*
 * Runs a deferred notification: it resets the counter state first, then hands that same object to
 * the listener host of the owning EventDispatcher2, so the listener always sees it after the
 * reset.
 */
package ads.client;

public final class DeferredDispatch implements Runnable {
    public final EventDispatcher2 owner;
    public final CounterState task;

    public DeferredDispatch(EventDispatcher2 dispatcher, CounterState state) {
        this.owner = dispatcher;
        this.task = state;
    }

    @Override
    public final void run() {
        task.reset();
        IListenerHost host = EventDispatcher2.getListener(owner);
        host.notifyVideoSize(task);
    }
}
