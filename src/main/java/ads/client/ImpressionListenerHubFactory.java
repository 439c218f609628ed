package ads.client;

import java.util.Set;

/**
 * Builds the impression hub over the request's impression listener set.
 */
public final class ImpressionListenerHubFactory implements Factory<ImpressionListenerHub> {
    public final Provider2<Set<ValueExecutor<AdImpressionListener>>> listenersProvider;

    public ImpressionListenerHubFactory(Provider2<Set<ValueExecutor<AdImpressionListener>>> listenersProvider) {
        this.listenersProvider = listenersProvider;
    }

    public static ImpressionListenerHubFactory create(Provider2<Set<ValueExecutor<AdImpressionListener>>> listenersProvider) {
        return new ImpressionListenerHubFactory(listenersProvider);
    }

    @Override
    public final ImpressionListenerHub get() {
        return new ImpressionListenerHub(listenersProvider.get());
    }
}
