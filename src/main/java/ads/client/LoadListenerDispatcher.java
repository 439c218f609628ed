/*
 * Sends one loaded event to every listener in the set it was built with, each through its own
 * executor, by way of ListenerSetBase.
 */
package ads.client;

import java.util.Set;

/**
 * Tells each of a banner request's load listeners that its ad loaded, on its executor.
 */
public final class LoadListenerDispatcher extends ListenerSetBase<AdLoadListener> {
    public LoadListenerDispatcher(Set<ValueExecutor<AdLoadListener>> listeners) {
        super(listeners);
    }

    public final void onAdLoaded() {
        forEachListener(AdLoadListener::onAdLoaded);
    }
}
