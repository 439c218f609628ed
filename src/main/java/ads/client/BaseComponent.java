/*
 * Abstract accessors that each ad's component implements, so the request flow can reach that ad's
 * listener sets and notifiers and, at the end, the ad itself.
 */
package ads.client;

/**
 * Base of the per-ad components that an interstitial's or a rewarded ad's request builds
 * (AbstractConfigHolder, AppComponentImpl). The faces below it declare what their callers take.
 */
public abstract class BaseComponent {
    /** The ad's lifecycle listeners (created, resumed, paused); a mediation adapter joins them. */
    public abstract SignalCollector signalCollector();

    public abstract AdEventNotifier adEventNotifier();

    public abstract AdClickBroadcaster adClickBroadcaster();

    public abstract LifecycleListenerSet lifecycleListenerSet();

    /** The ad's listeners of its close. */
    public abstract ListenerSet listeners();

    /** The ad that the component yields, which the ad loader hands on. */
    public abstract Object ad();
}
