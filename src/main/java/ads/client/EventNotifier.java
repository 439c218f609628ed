package ads.client;

import ads.signals.internal.ServiceLocator;

/** Delivers one payload to its target and reports any failure. */
public final class EventNotifier implements Runnable {

    public final Consumer target;
    public final Object payload;

    @Override
    public final void run() {
        Consumer target = this.target;
        Object payload = this.payload;
        try {
            target.accept(payload);
        } catch (Throwable caught) {
            ServiceLocator.getEventLog().logError(caught, "EventEmitter.notify");
            AdLog.error("Event emitter exception.", caught);
        }
    }

    /** Creates a new entry wrapping the given target and payload. */
    public EventNotifier(Consumer target, Object payload) {
        this.target = target;
        this.payload = payload;
    }
}
