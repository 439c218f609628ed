package ads.client;

import android.os.Handler;

/** Dispatches events to a {@link PlayerEventListener} */
public final class EventDispatcher2 {
    /**
     * The event listener to which events are dispatched.
     */
    public final IListenerHost listener;
    /**
     * The handler to which the listener posts events.
     */
    public final Handler handler;

    /**
     * @param handler  The handler to which the listener posts events, or null if no events are
     *                 dispatched.
     * @param listener The listener to which events are dispatched, or null if no events are
     *                 dispatched.
     */
    public EventDispatcher2(Handler handler, IListenerHost listener) {
        // A handler is required only when a listener is given. Without a listener the handler is
        // stored as null, and every notify call does nothing.
        this.handler = listener != null ? (Handler) Preconditions.checkNotNull((Object) handler) : null;
        this.listener = listener;
    }

    /**
     * Each notify method posts to the handler, so the listener runs on the handler's thread and
     * never inline in the caller.
     */
    public final void notifyStatus(final int status) {
        if (listener != null) {
            handler.post(new DelayedCallRunnable(this, status));
        }
    }

    public final void notifyError(final AdErrorInfo error) {
        if (listener != null) {
            handler.post(new OwnerRunnable(this, error));
        }
    }

    public final void notifyVideoSize(final CounterState videoSize) {
        if (listener != null) {
            handler.post(new VideoSizeRunnable(this, videoSize));
        }
    }

    public final void notifyBuffered(final int size, final long durationMs, final long elapsedMs) {
        if (listener != null) {
            handler.post(new PositionUpdateTask(this, size, durationMs, elapsedMs));
        }
    }

    public final void notifyDecoderInit(final String id, final long timestamp, final long duration) {
        if (listener != null) {
            handler.post(new CacheUpdateTask(this, id, timestamp, duration));
        }
    }

    public final void notifyFrameRendered(final CounterState videoSize) {
        if (listener != null) {
            handler.post(new DeferredDispatch(this, videoSize));
        }
    }

    public static IListenerHost getListener(EventDispatcher2 dispatcher) {
        return dispatcher.listener;
    }
}
