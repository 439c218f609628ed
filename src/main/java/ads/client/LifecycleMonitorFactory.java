/*
 * A dependency-injection factory. Each get() takes both sets from their providers at call time and
 * wraps them in a new monitor, so whether monitors share sets depends only on what the providers
 * return. create is a static shortcut for the constructor.
 */
package ads.client;

/**
 * Builds a new LifecycleMonitor on each get().
 */
public final class LifecycleMonitorFactory implements Factory<LifecycleMonitor> {
    public final Provider2<LifecycleListenerSet> overlayListenersProvider;
    public final Provider2<AdCallbackSet> appEventSinksProvider;

    public LifecycleMonitorFactory(Provider2<LifecycleListenerSet> overlayListenersProvider, Provider2<AdCallbackSet> appEventSinksProvider) {
        this.overlayListenersProvider = overlayListenersProvider;
        this.appEventSinksProvider = appEventSinksProvider;
    }

    public static LifecycleMonitorFactory create(Provider2<LifecycleListenerSet> overlayListenersProvider, Provider2<AdCallbackSet> appEventSinksProvider) {
        return new LifecycleMonitorFactory(overlayListenersProvider, appEventSinksProvider);
    }

    @Override
    public final LifecycleMonitor get() {
        return new LifecycleMonitor(overlayListenersProvider.get(), appEventSinksProvider.get());
    }
}
