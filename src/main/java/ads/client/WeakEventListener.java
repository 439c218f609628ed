/*
 * Message handler that keeps its EventHost only through a weak reference. Each handle call ignores
 * the message and map and, while the host is still reachable, runs its dispatcher; once the host
 * is collected, calls do nothing.
 */
package ads.client;

import java.lang.ref.WeakReference;
import java.util.Map;

public final class WeakEventListener implements MessageHandler2<Object> {
    public WeakReference<EventHost> listenerRef;

    /**
     * The access argument is not used; this delegates to the one-argument constructor.
     */
    public WeakEventListener(EventHost eventHost, EventListenerAccess access) {
        this(eventHost);
    }

    @Override // ads.client.MessageHandler2
    public final void handle(Object obj, Map<String, String> map) {
        EventHost eventHost = this.listenerRef.get();
        if (eventHost == null) {
            return;
        }
        EventHost.getDispatcher(eventHost).dispatch();
    }

    public WeakEventListener(EventHost eventHost) {
        this.listenerRef = new WeakReference<>(eventHost);
    }
}
