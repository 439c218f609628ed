package ads.client;

public abstract class AbstractConfigHolder extends BaseComponent {
    public abstract LifecycleListenerSet getPrimaryConfig();

    public abstract SecondaryConfig getSecondaryConfig();

    public abstract AdRenderer getRequestConfig();

    public abstract AdDisplayMonitor getSessionConfig();

    /** The component's listener of its adapter's events (AdRequestHandler hands it to the adapter's listener). */
    public abstract AdListenerAdapter getListener();

    /** The listener that hears a show the adapter refuses (RtbInterstitialLoader's ResponseBinder). */
    public AdListenerAdapter getAdapterWrapper() {
        return getListener();
    }

    /** The ad's emitters, which the per-ad component (ComponentImpl) builds and hands out. */
    public abstract LifecycleListenerSet getOverlayLifecycleEmitter();

    public abstract DependencySet getImpressionEmitter();

    public abstract AdEventNotifier getLifecycleEmitter();

    public abstract AdLoadedBroadcaster getLoadEmitter();

    public abstract AdClickBroadcaster getClickEmitter();

    public abstract AdEventEmitters getAdEventEmitters();

    public abstract RevenueEmitter getRevenueEmitter();

    /** The ad the component yields (AdRequestHandler gives it as getRequestConfig), a new one on each call. */
    public abstract AdRenderer getAdViewRenderer();

    public abstract AdPresenter getAdPresenter();

    public abstract AdDisplayMonitor getAdDisplayMonitor();
}
