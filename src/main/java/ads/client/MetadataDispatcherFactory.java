/*
 * Each get wraps the provider's current set of executor-bound AdListeners in a new ListenerSet;
 * nothing is cached between calls.
 */
package ads.client;

import java.util.Set;

/** Builds the set (ListenerSet) that sends the ad's listener events to each of its AdListeners, on its executor. */
public final class MetadataDispatcherFactory implements Factory<ListenerSet> {
    public final Provider2<Set<ValueExecutor<AdListener>>> listenersProvider;

    public MetadataDispatcherFactory(Provider2<Set<ValueExecutor<AdListener>>> listenersProvider) {
        this.listenersProvider = listenersProvider;
    }

    @Override
    public final ListenerSet get() {
        return new ListenerSet(listenersProvider.get());
    }
}
