/*
 * Set of app event listeners, each with its executor, that adds nothing to ListenerSetBase beyond
 * its constructor.
 */
package ads.client;

import java.util.Set;

/**
 * Hands an ad's app events to every app event listener of the request, each on its executor.
 */
public final class AppEventHub extends ListenerSetBase<AppEventListener> {
    public AppEventHub(Set<ValueExecutor<AppEventListener>> listeners) {
        super(listeners);
    }
}
