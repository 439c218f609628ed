/*
 * Fans each app event out to a set of listener and executor pairs kept by ListenerSetBase.
 */
package ads.client;

import java.util.Set;

import app.nativead.callback.AdEventListener;

/** Hands each app event (a name and its data) to every registered app event listener. */
public final class AdEventDispatcher extends ListenerSetBase<AdEventListener> implements AppEventSink {

    public AdEventDispatcher(Set<ValueExecutor<AdEventListener>> listeners) {
        super(listeners);
    }

    /**
     * The method is synchronized, so overlapping events on this dispatcher are handed out one at a
     * time; how each listener's call is run is up to forEachListener.
     */
    public final synchronized void onAppEvent(String name, String data) {
        forEachListener(listener -> listener.onEvent(name, data));
    }
}
