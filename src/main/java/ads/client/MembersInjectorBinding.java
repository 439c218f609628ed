/*
 * Holds five listener collaborators and hands all of them to each incoming AdEvent's
 * RewardedAdForwarder through RewardedAdForwarder.bindAll. The AdEventNotifier is first wrapped
 * with CallbackWrapper.of.
 */
package ads.client;

public final class MembersInjectorBinding {
    public final AdClickBroadcaster clickBroadcaster;
    public final AdEventNotifier eventNotifier;
    public final BundleEventListener listenerSet;
    public final LifecycleListenerSet lifecycleListeners;
    public final NamedEventListener resultCache;

    public MembersInjectorBinding(AdClickBroadcaster adClickBroadcaster, AdEventNotifier adEventNotifier, BundleEventListener adListenerSet, LifecycleListenerSet viewClickActionHandler, NamedEventListener lRUCache) {
        this.clickBroadcaster = adClickBroadcaster;
        this.eventNotifier = adEventNotifier;
        this.listenerSet = adListenerSet;
        this.lifecycleListeners = viewClickActionHandler;
        this.resultCache = lRUCache;
    }

    /**
     * Takes the forwarder from the event, then passes the stored fields in bindAll's order: click
     * broadcaster, listener set, lifecycle listeners and result cache. The wrapped notifier goes
     * last.
     */
    public final void injectMembers(AdEvent adEvent) {
        RewardedAdForwarder forwarder = AdEvent.forwarderOf(adEvent);
        AdClickBroadcaster adClickBroadcaster = this.clickBroadcaster;
        BundleEventListener adListenerSet = this.listenerSet;
        LifecycleListenerSet viewClickActionHandler = this.lifecycleListeners;
        NamedEventListener lRUCache = this.resultCache;
        AdEventNotifier adEventNotifier = this.eventNotifier;
        RewardedAdForwarder.bindAll(forwarder, adClickBroadcaster, adListenerSet, viewClickActionHandler, lRUCache, CallbackWrapper.of(adEventNotifier));
    }
}
