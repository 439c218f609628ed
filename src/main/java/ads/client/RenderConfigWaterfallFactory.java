/*
 * Builds a RenderConfigWaterfall from seven injected providers. get asks every provider for a
 * value at call time and constructs a new waterfall on each call. Whether the parts are shared
 * between waterfalls therefore depends on the providers. create is a static shortcut that takes
 * the providers in the same order as the constructor.
 */
package ads.client;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class RenderConfigWaterfallFactory<AdT> implements Factory {
    public final Provider2<ConfigChain> configProvider;
    public final Provider2<TimingTracker> timingTrackerProvider;
    public final Provider2<ListenerSetBroadcaster> trackerProvider;
    public final Provider2<? extends RequestContext> requestContextProvider;
    public final Provider2<? extends AdFetcher<AdT>> adFetcherProvider;
    public final Provider2<Executor> executorProvider;
    public final Provider2<ScheduledExecutorService> scheduledExecutorProvider;

    /**
     * The constructor only stores the providers. Nothing is resolved until get runs, so building
     * the factory does not require its dependencies to be ready.
     */
    public RenderConfigWaterfallFactory(Provider2<ConfigChain> provider2, Provider2<TimingTracker> provider22, Provider2<ListenerSetBroadcaster> provider23, Provider2<? extends RequestContext> provider24, Provider2<? extends AdFetcher<AdT>> provider25, Provider2<Executor> provider26, Provider2<ScheduledExecutorService> provider27) {
        this.configProvider = provider2;
        this.timingTrackerProvider = provider22;
        this.trackerProvider = provider23;
        this.requestContextProvider = provider24;
        this.adFetcherProvider = provider25;
        this.executorProvider = provider26;
        this.scheduledExecutorProvider = provider27;
    }

    @Override
    public final Object get() {
        // The arguments go in the same order as the fields, so reordering the providers here or in
        // create would pass the wrong value into a slot of matching type, such as the two
        // executors.
        return new RenderConfigWaterfall<>(this.configProvider.get(), this.timingTrackerProvider.get(), this.trackerProvider.get(), this.requestContextProvider.get(), this.adFetcherProvider.get(), this.executorProvider.get(), this.scheduledExecutorProvider.get());
    }

    public static <AdT> RenderConfigWaterfallFactory<AdT> create(Provider2<ConfigChain> provider2, Provider2<TimingTracker> provider22, Provider2<ListenerSetBroadcaster> provider23, Provider2<? extends RequestContext> provider24, Provider2<? extends AdFetcher<AdT>> provider25, Provider2<Executor> provider26, Provider2<ScheduledExecutorService> provider27) {
        return new RenderConfigWaterfallFactory<>(provider2, provider22, provider23, provider24, provider25, provider26, provider27);
    }
}
