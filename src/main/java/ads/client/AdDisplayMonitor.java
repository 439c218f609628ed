/*
 * Pairs the overlay lifecycle emitter with the visibility emitter in one holder. The constructor
 * sets both fields once, and callers read them directly.
 */
package ads.client;

/**
 * Watches how the ad is shown: the overlay lifecycle emitter and the visibility emitter.
 */
public final class AdDisplayMonitor {
    public final LifecycleListenerSet overlayLifecycleEmitter;
    public final VisibilityEmitter visibilityEmitter;

    public AdDisplayMonitor(LifecycleListenerSet overlayLifecycleEmitter, VisibilityEmitter visibilityEmitter) {
        this.overlayLifecycleEmitter = overlayLifecycleEmitter;
        this.visibilityEmitter = visibilityEmitter;
    }
}
