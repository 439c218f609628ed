/*
 * Provider that builds a new AdCallbackSet over the current sink set on every get.
 */
package ads.client;

import java.util.Set;

/** Builds the dispatcher of the ad's app events (AdCallbackSet) over the ad's app event sinks. */
public final class AppEventDispatcherFactory implements Factory<AdCallbackSet> {
    public final Provider2<Set<ValueExecutor<AppEventSink>>> sinksProvider;

    public AppEventDispatcherFactory(Provider2<Set<ValueExecutor<AppEventSink>>> sinksProvider) {
        this.sinksProvider = sinksProvider;
    }

    public static AppEventDispatcherFactory create(Provider2<Set<ValueExecutor<AppEventSink>>> sinksProvider) {
        return new AppEventDispatcherFactory(sinksProvider);
    }

    @Override
    public final AdCallbackSet get() {
        // The sink set is fetched from sinksProvider on each call, not at construction.
        return new AdCallbackSet(sinksProvider.get());
    }
}
