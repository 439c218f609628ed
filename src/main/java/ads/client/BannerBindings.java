/*
 * Builds, once per banner, the objects that tie the banner to the request's listeners. These are
 * the impression tracker, the AdapterBannerAd, the load broadcaster given to it, the app event
 * broadcaster, and an AdListenerAdapter whose other listener sets are empty. The getters return
 * these fixed objects. register, reached through getTimer, adds each web view to the same tracker
 * and app event path.
 */
package ads.client;

import androidx.annotation.Nullable;

import java.util.HashSet;
import java.util.Set;

import app.nativead.callback.AdEventListener;

/**
 * The bindings of one banner of a request (AdConfigs.createBindings): the banner's view, the store
 * that tracks the views of its impression and tells their layout to the view listeners, the banner itself as the ad manager shows it, and the
 * timer that a web view is registered with to be tracked as well. The banner is an
 * AdapterBannerAd: its view is the config module's. The page's app events ("/appEvent") go to the
 * request's app event listeners.
 */
public final class BannerBindings extends ScopedBindings implements Timer {
    /**
     * The config module whose view, context and broadcaster the constructor uses.
     */
    public final ConfigModule module;
    public final ViewImpressionTracker primaryStore;
    public final ConfigEntry sessionHandle;
    public final AdLoadedBroadcaster eventEmitter;
    public final AdEventBroadcaster appEventListeners;
    /** The page's safe browsing reporter (SafeBrowsingReporterFactory), when the response has a config. */
    @Nullable public final SafeBrowsingReporter safeBrowsingReporter;
    public final AdListenerAdapter adListener;

    public BannerBindings(AdContext context, ConfigModule module, Set<ValueExecutor<AdLoadListener>> loadListeners,
            Set<ValueExecutor<ResultListener2>> viewListeners, Set<ValueExecutor<AdEventListener>> appEventListeners, AdClickBroadcaster clicks,
            @Nullable SafeBrowsingReporter safeBrowsingReporter) {
        this.module = module;
        this.safeBrowsingReporter = safeBrowsingReporter;
        // The tracker is built from the context of the module's view, so the module must already
        // have its view.
        this.primaryStore = new ViewImpressionTracker(module.getView().getContext(), viewListeners, context.getAdapterOptions());
        this.sessionHandle = new AdapterBannerAd(context, module);
        // The banner's load is told to the request's load listeners.
        this.eventEmitter = module.createBroadcaster(loadListeners);
        // This needs eventEmitter from the line before, so the two lines must stay in this order.
        FieldInjector.setLogger(sessionHandle, eventEmitter);
        this.appEventListeners = new AdEventBroadcaster(appEventListeners);
        // A mediation adapter's clicks and loads of this banner reach the request's listeners.
        this.adListener = new AdListenerAdapter(clicks, new DependencySet(new HashSet<>()), new AdEventNotifier(new HashSet<>()), eventEmitter,
                new AdEventDispatcher(new HashSet<>()), new LifecycleListenerSet(new HashSet<>()), new AdListenerBroadcaster(new HashSet<>()));
    }

    @Override
    public final AdListenerAdapter getAdListener() {
        return adListener;
    }

    @Override
    public final ViewImpressionTracker getPrimaryStore() {
        return primaryStore;
    }

    @Override
    public final ConfigEntry getSessionHandle() {
        return sessionHandle;
    }

    /** The banner has no router of its own: its events come from the adapter's view. */
    @Override
    public final Router getRouter() {
        return null;
    }

    @Override
    public final AdLoadedBroadcaster getEventEmitter() {
        return eventEmitter;
    }

    @Override
    public final Timer getTimer() {
        // register below is the Timer method that this object offers as its timer.
        return this;
    }

    /**
     * Tracks the web view's view for the banner's impression; its page's app events reach the
     * request's listeners, its requests go to the reporter.
     */
    @Override
    public final void register(AdWebView3 webView, boolean flag) {
        // Each registered web view joins the same tracker as the banner's impression.
        primaryStore.trackView(webView.getView());
        // Each "/appEvent" message from the page is passed to appEventListeners.onEvent.
        webView.subscribe("/appEvent", new AppEventHandler(appEventListeners::onEvent));
        // This is set on every registration; when the response had no config, the reporter is null
        // and that null is stored.
        webView.getCache().safeBrowsingReporter = safeBrowsingReporter;
    }
}
