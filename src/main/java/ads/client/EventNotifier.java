package ads.client;

import OooO0o0.OooO0o.OooO0O0.OooO00o.OooO0o0.OooO00o.g00;
import ads.signals.internal.ServiceLocator;

/** Delivers one payload to its target and reports any failure. */
public final class EventNotifier implements Runnable {

    public final g00 target;
    public final Object payload;

    @Override
    public final void run() {
        g00 target = this.target;
        Object payload = this.payload;
        try {
            target.OooO00o(payload);
        } catch (Throwable caught) {
            ServiceLocator.getEventLog().logError(caught, "EventEmitter.notify");
            AdLog.error("Event emitter exception.", caught);
        }
    }

    /** Creates a new entry wrapping the given target and payload. */
    public EventNotifier(g00 target, Object payload) {
        this.target = target;
        this.payload = payload;
    }
}
