/*
 * Supplies AdRenderer instances through the Factory interface. get() asks each of the six
 * providers for its value, in constructor-parameter order, and passes the results to the static
 * create. create calls the AdRenderer constructor with the arguments in that same order. Because
 * create always uses new, each get() call returns a distinct AdRenderer, though its dependencies
 * may be shared if a provider hands out the same object.
 */
package ads.client;

import android.content.Context;

public final class AdLoaderFactory implements Factory<AdRenderer> {
    public final Provider2<Context> contextProvider;
    public final Provider2<SignalCollector> signalCollectorProvider;
    public final Provider2<DispatchingListener> dispatchingListenerProvider;
    public final Provider2<ConsentCallback> consentCallbackProvider;
    public final Provider2<AdScheduler> adSchedulerProvider;
    public final Provider2<BlockedImpressionReporter> blockedImpressionReporterProvider;

    public AdLoaderFactory(
        Provider2<Context> contextProvider,
        Provider2<SignalCollector> signalCollectorProvider,
        Provider2<DispatchingListener> dispatchingListenerProvider,
        Provider2<ConsentCallback> consentCallbackProvider,
        Provider2<AdScheduler> adSchedulerProvider,
        Provider2<BlockedImpressionReporter> blockedImpressionReporterProvider) {
        this.contextProvider = contextProvider;
        this.signalCollectorProvider = signalCollectorProvider;
        this.dispatchingListenerProvider = dispatchingListenerProvider;
        this.consentCallbackProvider = consentCallbackProvider;
        this.adSchedulerProvider = adSchedulerProvider;
        this.blockedImpressionReporterProvider = blockedImpressionReporterProvider;
    }

    /**
     * Providers are resolved on every call rather than at construction, so each dependency is
     * fetched only when a renderer is requested.
     */
    @Override
    public final AdRenderer get() {
        return create(contextProvider.get(), signalCollectorProvider.get(), dispatchingListenerProvider.get(),
                consentCallbackProvider.get(), adSchedulerProvider.get(), blockedImpressionReporterProvider.get());
    }

    /**
     * Static, so callers that already hold the six dependencies can build a renderer without
     * providers. It adds nothing beyond the constructor call.
     */
    public static AdRenderer create(
        Context context,
        SignalCollector signalCollector,
        DispatchingListener adDispatchingListener,
        ConsentCallback consentCallback,
        AdScheduler adScheduler,
        BlockedImpressionReporter blockedImpressionReporter) {
        AdRenderer adRenderer = new AdRenderer(context,
                signalCollector,
                adDispatchingListener,
                consentCallback,
                adScheduler,
                blockedImpressionReporter);
        return adRenderer;
    }
}
