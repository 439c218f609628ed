package ads.client;

import adsdk.mobile.core.internal.base.video.VideoLifecycleListener;
import java.util.Set;

/**
 * Builds the video event hub over the request's video listener set.
 */
public final class VideoEventHubFactory implements Factory<VideoEventHub> {
    public final Provider2<Set<ValueExecutor<VideoLifecycleListener>>> listenersProvider;

    public VideoEventHubFactory(Provider2<Set<ValueExecutor<VideoLifecycleListener>>> listenersProvider) {
        this.listenersProvider = listenersProvider;
    }

    public static VideoEventHubFactory create(Provider2<Set<ValueExecutor<VideoLifecycleListener>>> listenersProvider) {
        return new VideoEventHubFactory(listenersProvider);
    }

    @Override
    public final VideoEventHub get() {
        return new VideoEventHub(listenersProvider.get());
    }
}
