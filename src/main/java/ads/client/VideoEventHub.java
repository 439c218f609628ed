package ads.client;

import adsdk.mobile.core.internal.base.video.VideoLifecycleListener;
import java.util.Set;

/**
 * Hands an ad's video lifecycle events to every video listener of the request, each on its executor.
 */
public final class VideoEventHub extends ListenerSetBase<VideoLifecycleListener> {
    public VideoEventHub(Set<ValueExecutor<VideoLifecycleListener>> listeners) {
        super(listeners);
    }
}
