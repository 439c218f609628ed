package ads.client;

import java.util.Set;

/**
 * Tells each of the request's click listeners of a click, on its executor.
 */
public final class ClickListenerDispatcher extends ListenerSetBase<AdClickListener> {
    public ClickListenerDispatcher(Set<ValueExecutor<AdClickListener>> listeners) {
        super(listeners);
    }

    public final void onAdClicked() {
        forEachListener(listener -> listener.onAdClicked());
    }
}
