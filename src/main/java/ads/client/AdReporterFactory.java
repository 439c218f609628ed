/*
 * Creates a new AdReporter each time get() is called, resolving each of its thirteen providers
 * once per call, in the order the AdReporter constructor takes them. The constructor and the
 * static create method take the same providers in the same order. Each provider is stored in a
 * public final field with the matching name. Whether two reporters share an object depends on the
 * provider that supplies it, not on this factory, which caches nothing.
 */
package ads.client;

import java.util.concurrent.Executor;

/**
 * Builds a new AdReporter from its thirteen providers, resolved in argument order, on each get().
 */
public final class AdReporterFactory implements Factory<AdReporter> {
    public final Provider2<AdClickBroadcaster> clickBroadcasterProvider;
    public final Provider2<AdEventNotifier> eventNotifierProvider;
    public final Provider2<RequestOptions> requestOptionsProvider;
    public final Provider2<LifecycleListenerSet> overlayListenersProvider;
    public final Provider2<AdCallbackSet> appEventSinksProvider;
    public final Provider2<Executor> executorProvider;
    public final Provider2<ViewImpressionTracker> impressionTrackerProvider;
    public final Provider2<EventDispatcher> activeViewDispatcherProvider;
    /**
     * Supplies the ads.signals.internal collector. lifecycleCallbacksProvider, further down,
     * supplies the ads.client SignalCollector instead, so the two must not be confused when
     * wiring.
     */
    public final Provider2<ads.signals.internal.SignalCollector> signalCollectorProvider;
    public final Provider2<SignalCollector> lifecycleCallbacksProvider;
    public final Provider2<SafeBrowsingClient> safeBrowsingClientProvider;
    public final Provider2<AdSlot> adSlotProvider;
    public final Provider2<RenderListenerSet> renderListenersProvider;

    /**
     * The thirteen provider types are all distinct, so passing two of them in swapped positions
     * fails to compile instead of wiring the wrong object into a reporter.
     */
    public AdReporterFactory(Provider2<AdClickBroadcaster> clickBroadcasterProvider, Provider2<AdEventNotifier> eventNotifierProvider,
            Provider2<RequestOptions> requestOptionsProvider, Provider2<LifecycleListenerSet> overlayListenersProvider,
            Provider2<AdCallbackSet> appEventSinksProvider, Provider2<Executor> executorProvider,
            Provider2<ViewImpressionTracker> impressionTrackerProvider, Provider2<EventDispatcher> activeViewDispatcherProvider,
            Provider2<ads.signals.internal.SignalCollector> signalCollectorProvider, Provider2<SignalCollector> lifecycleCallbacksProvider,
            Provider2<SafeBrowsingClient> safeBrowsingClientProvider, Provider2<AdSlot> adSlotProvider,
            Provider2<RenderListenerSet> renderListenersProvider) {
        this.clickBroadcasterProvider = clickBroadcasterProvider;
        this.eventNotifierProvider = eventNotifierProvider;
        this.requestOptionsProvider = requestOptionsProvider;
        this.overlayListenersProvider = overlayListenersProvider;
        this.appEventSinksProvider = appEventSinksProvider;
        this.executorProvider = executorProvider;
        this.impressionTrackerProvider = impressionTrackerProvider;
        this.activeViewDispatcherProvider = activeViewDispatcherProvider;
        this.signalCollectorProvider = signalCollectorProvider;
        this.lifecycleCallbacksProvider = lifecycleCallbacksProvider;
        this.safeBrowsingClientProvider = safeBrowsingClientProvider;
        this.adSlotProvider = adSlotProvider;
        this.renderListenersProvider = renderListenersProvider;
    }

    /**
     * Only calls the constructor, passing every argument through unchanged and in the same order.
     */
    public static AdReporterFactory create(Provider2<AdClickBroadcaster> clickBroadcasterProvider, Provider2<AdEventNotifier> eventNotifierProvider,
            Provider2<RequestOptions> requestOptionsProvider, Provider2<LifecycleListenerSet> overlayListenersProvider,
            Provider2<AdCallbackSet> appEventSinksProvider, Provider2<Executor> executorProvider,
            Provider2<ViewImpressionTracker> impressionTrackerProvider, Provider2<EventDispatcher> activeViewDispatcherProvider,
            Provider2<ads.signals.internal.SignalCollector> signalCollectorProvider, Provider2<SignalCollector> lifecycleCallbacksProvider,
            Provider2<SafeBrowsingClient> safeBrowsingClientProvider, Provider2<AdSlot> adSlotProvider,
            Provider2<RenderListenerSet> renderListenersProvider) {
        return new AdReporterFactory(clickBroadcasterProvider, eventNotifierProvider, requestOptionsProvider,
                overlayListenersProvider, appEventSinksProvider, executorProvider, impressionTrackerProvider,
                activeViewDispatcherProvider, signalCollectorProvider, lifecycleCallbacksProvider,
                safeBrowsingClientProvider, adSlotProvider, renderListenersProvider);
    }

    @Override
    public final AdReporter get() {
        // Java evaluates these arguments left to right. If one provider throws, the providers
        // before it have already been resolved and no reporter is built. Each call resolves all
        // thirteen again, so a provider that returns new objects gives each reporter its own.
        return new AdReporter(clickBroadcasterProvider.get(), eventNotifierProvider.get(), requestOptionsProvider.get(),
                overlayListenersProvider.get(), appEventSinksProvider.get(), executorProvider.get(),
                impressionTrackerProvider.get(), activeViewDispatcherProvider.get(), signalCollectorProvider.get(),
                lifecycleCallbacksProvider.get(), safeBrowsingClientProvider.get(), adSlotProvider.get(),
                renderListenersProvider.get());
    }
}
