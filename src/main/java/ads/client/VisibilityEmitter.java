/*
 * Delivery to each member is left to ListenerSetBase's forEachListener. The lambda captures
 * visible, so every listener sees the same value.
 */
package ads.client;

import java.util.Set;

/**
 * Hands each change of the ad's visibility to every VisibilityListener in its set.
 */
public final class VisibilityEmitter extends ListenerSetBase<VisibilityListener> implements VisibilityListener {
    public VisibilityEmitter(Set<ValueExecutor<VisibilityListener>> listeners) {
        super(listeners);
    }

    @Override
    public final void onVisibilityChanged(boolean visible) {
        forEachListener(listener -> listener.onVisibilityChanged(visible));
    }
}
