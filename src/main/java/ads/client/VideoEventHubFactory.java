/*
 * Each get builds a new VideoEventHub over whatever listener set the provider yields at that
 * moment; create only calls the constructor.
 */
package ads.client;

import java.util.Set;

/**
 * Builds the video event hub over the request's video listener set.
 */
public final class VideoEventHubFactory implements Factory<VideoEventHub> {
    public final Provider2<Set<ValueExecutor<VideoListener>>> listenersProvider;

    public VideoEventHubFactory(Provider2<Set<ValueExecutor<VideoListener>>> listenersProvider) {
        this.listenersProvider = listenersProvider;
    }

    public static VideoEventHubFactory create(Provider2<Set<ValueExecutor<VideoListener>>> listenersProvider) {
        return new VideoEventHubFactory(listenersProvider);
    }

    @Override
    public final VideoEventHub get() {
        // Nothing is cached, so two gets give two hubs, each over its own read of the provider.
        return new VideoEventHub(listenersProvider.get());
    }
}
