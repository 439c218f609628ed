/*
 * A ListenerSetBase fixed to VideoListener; the constructor passes the listener set straight to
 * the base.
 */
package ads.client;

import java.util.Set;

/**
 * Hands an ad's video events to every video listener of the request, each on its executor.
 */
public final class VideoEventHub extends ListenerSetBase<VideoListener> {
    public VideoEventHub(Set<ValueExecutor<VideoListener>> listeners) {
        super(listeners);
    }
}
