/*
 * Builds a new AdListenerBroadcaster on each get. The set of executor-bound VideoEventNotifier
 * entries is read from the provider at the time of that call, not when the factory is built, so
 * building the factory resolves nothing.
 */
package ads.client;

import java.util.Set;

public final class AdListenerBroadcasterFactory implements Factory {
    public final Provider2<Set<ValueExecutor<VideoEventNotifier>>>
            singleListenersProvider;

    public AdListenerBroadcasterFactory(
            Provider2<Set<ValueExecutor<VideoEventNotifier>>>
                    singleListenersProvider) {
        this.singleListenersProvider = singleListenersProvider;
    }

    @Override
    public final Object get() {
        return new AdListenerBroadcaster(singleListenersProvider.get());
    }

    public static AdListenerBroadcasterFactory create(
            Provider2<Set<ValueExecutor<VideoEventNotifier>>>
                    singleListenersProvider) {
        return new AdListenerBroadcasterFactory(singleListenersProvider);
    }
}
