/*
 * Each get reads the set of executor-bound AdLoadListener entries from the provider and wraps it
 * in a new AdLoadedBroadcaster; the set is read only when get is called, not when the factory is
 * built.
 */
package ads.client;

import java.util.Set;

/** Builds the broadcaster that tells the component's load listeners, each on its executor, that the ad loaded. */
public final class AdLoadedBroadcasterFactory implements Factory {
    public final Provider2<Set<ValueExecutor<AdLoadListener>>> listenersProvider;

    public AdLoadedBroadcasterFactory(Provider2<Set<ValueExecutor<AdLoadListener>>> listenersProvider) {
        this.listenersProvider = listenersProvider;
    }

    public static AdLoadedBroadcasterFactory create(Provider2<Set<ValueExecutor<AdLoadListener>>> listenersProvider) {
        return new AdLoadedBroadcasterFactory(listenersProvider);
    }

    @Override
    public final Object get() {
        return new AdLoadedBroadcaster(listenersProvider.get());
    }
}
