/*
 * Builds a new MembersInjectorBinding on each get from five providers: the click broadcaster,
 * event notifier, metadata listener, lifecycle listener set and app event listener. Nothing is
 * cached, and each call asks every provider once. Whether two bindings share the same sinks
 * therefore depends on how those providers scope their values.
 */
package ads.client;

/** Builds the native ad's binding of its event sinks to the ad's forwarder (MembersInjectorBinding). */
public final class MembersInjectorBindingFactory implements Factory<MembersInjectorBinding> {
    public final Provider2<AdClickBroadcaster> clickBroadcasterProvider;
    public final Provider2<AdEventNotifier> eventNotifierProvider;
    public final Provider2<BundleEventListener> metadataListenerProvider;
    public final Provider2<LifecycleListenerSet> lifecycleListenersProvider;
    public final Provider2<NamedEventListener> appEventListenerProvider;

    public MembersInjectorBindingFactory(Provider2<AdClickBroadcaster> clickBroadcasterProvider,
            Provider2<AdEventNotifier> eventNotifierProvider, Provider2<BundleEventListener> metadataListenerProvider,
            Provider2<LifecycleListenerSet> lifecycleListenersProvider, Provider2<NamedEventListener> appEventListenerProvider) {
        this.clickBroadcasterProvider = clickBroadcasterProvider;
        this.eventNotifierProvider = eventNotifierProvider;
        this.metadataListenerProvider = metadataListenerProvider;
        this.lifecycleListenersProvider = lifecycleListenersProvider;
        this.appEventListenerProvider = appEventListenerProvider;
    }

    @Override
    public final MembersInjectorBinding get() {
        // The providers are read in field order, and their values are passed positionally in that
        // order to MembersInjectorBinding's constructor.
        return new MembersInjectorBinding(clickBroadcasterProvider.get(), eventNotifierProvider.get(),
                metadataListenerProvider.get(), lifecycleListenersProvider.get(), appEventListenerProvider.get());
    }
}
