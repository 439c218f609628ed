package ads.client;

import java.util.HashSet;
import java.util.Set;

/**
 * The bindings of one banner of a request (AdConfigs.createBindings): the banner's view, the store
 * that tracks the views of its impression, the banner itself as the ad manager shows it, and the
 * timer that a web view is registered with to be tracked as well. The banner is an
 * AdapterBannerAd: its view is the config module's.
 */
public final class BannerBindings extends ScopedBindings implements Timer {
    public final ConfigModule module;
    public final ViewImpressionTracker primaryStore;
    public final ConfigEntry sessionHandle;
    public final AdLoadedBroadcaster eventEmitter;
    public final AdListenerAdapter adListener;

    public BannerBindings(AdContext context, ConfigModule module, Set<ValueExecutor<AdLoadListener>> loadListeners, AdClickBroadcaster clicks) {
        this.module = module;
        this.primaryStore = new ViewImpressionTracker(module.getView().getContext(), new HashSet<>(), context.getAdapterOptions());
        this.sessionHandle = new AdapterBannerAd(context, module);
        // The banner's load is told to the request's load listeners.
        this.eventEmitter = module.createBroadcaster(loadListeners);
        FieldInjector.setLogger(sessionHandle, eventEmitter);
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
        return this;
    }

    /** Tracks the web view's view for the banner's impression. */
    @Override
    public final void register(AdWebView3 webView, boolean flag) {
        primaryStore.trackView(webView.getView());
    }
}
