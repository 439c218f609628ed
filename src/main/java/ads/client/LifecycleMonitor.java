/*
 * A plain holder for the overlay listener set and the app event sink set, both fixed at
 * construction, with no behaviour of its own.
 */
package ads.client;

/**
 * Watches the full-screen ad's life: its overlay lifecycle listeners and its app event sinks (as
 * AdDisplayMonitor does for the interstitial).
 */
public final class LifecycleMonitor {
    public final LifecycleListenerSet overlayListeners;
    public final AdCallbackSet appEventSinks;

    public LifecycleMonitor(LifecycleListenerSet overlayListeners, AdCallbackSet appEventSinks) {
        this.overlayListeners = overlayListeners;
        this.appEventSinks = appEventSinks;
    }
}
