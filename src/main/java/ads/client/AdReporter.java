/*
 * Bundles the thirteen collaborators that an ad's events are reported through into one holder.
 * Every field is public, final and set once in the constructor, in the order AdReporterFactory
 * resolves them. The class does no work itself: readers pick out the broadcaster, listener set,
 * executor or signal source they need. Nothing here checks the values for null.
 */
package ads.client;

import java.util.concurrent.Executor;

/**
 * The rewarded ad's reporter (AdReporterFactory): the per-ad component's broadcasters, listener
 * sets and signal sources that the ad's events are reported from, with the parent's request
 * options and parameters and the root's executor.
 */
public final class AdReporter {
    public final AdClickBroadcaster clickBroadcaster;
    public final AdEventNotifier eventNotifier;
    public final RequestOptions requestOptions;
    public final LifecycleListenerSet overlayListeners;
    public final AdCallbackSet appEventSinks;
    /**
     * The executor that report work is handed to; its threads are whatever the supplying provider
     * gives.
     */
    public final Executor executor;
    public final ViewImpressionTracker impressionTracker;
    public final EventDispatcher activeViewDispatcher;
    /**
     * Two different SignalCollector types sit side by side. This field uses the
     * ads.signals.internal class, while lifecycleCallbacks uses the ads.client one, which is why
     * this one needs its fully qualified name.
     */
    public final ads.signals.internal.SignalCollector signalCollector;
    /**
     * This is the ads.client SignalCollector, a different type from the one in the field above.
     */
    public final SignalCollector lifecycleCallbacks;
    public final SafeBrowsingClient safeBrowsingClient;
    public final AdSlot adSlot;
    public final RenderListenerSet renderListeners;

    public AdReporter(AdClickBroadcaster clickBroadcaster, AdEventNotifier eventNotifier, RequestOptions requestOptions,
            LifecycleListenerSet overlayListeners, AdCallbackSet appEventSinks, Executor executor,
            ViewImpressionTracker impressionTracker, EventDispatcher activeViewDispatcher,
            ads.signals.internal.SignalCollector signalCollector, SignalCollector lifecycleCallbacks,
            SafeBrowsingClient safeBrowsingClient, AdSlot adSlot, RenderListenerSet renderListeners) {
        this.clickBroadcaster = clickBroadcaster;
        this.eventNotifier = eventNotifier;
        this.requestOptions = requestOptions;
        this.overlayListeners = overlayListeners;
        this.appEventSinks = appEventSinks;
        this.executor = executor;
        this.impressionTracker = impressionTracker;
        this.activeViewDispatcher = activeViewDispatcher;
        this.signalCollector = signalCollector;
        this.lifecycleCallbacks = lifecycleCallbacks;
        this.safeBrowsingClient = safeBrowsingClient;
        this.adSlot = adSlot;
        this.renderListeners = renderListeners;
    }
}
