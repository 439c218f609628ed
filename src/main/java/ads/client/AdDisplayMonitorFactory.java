/*
 * Builds an AdDisplayMonitor from two providers and asks each provider only when get() runs. Every
 * get() makes a new monitor, so whether two monitors share emitters depends only on what the
 * providers return.
 */
package ads.client;

/**
 * Builds a new AdDisplayMonitor on each get().
 */
public final class AdDisplayMonitorFactory implements Factory {
    public final Provider2<LifecycleListenerSet> overlayLifecycleEmitterProvider;
    public final Provider2<VisibilityEmitter> visibilityEmitterProvider;

    public AdDisplayMonitorFactory(Provider2<LifecycleListenerSet> overlayLifecycleEmitterProvider, Provider2<VisibilityEmitter> visibilityEmitterProvider) {
        this.overlayLifecycleEmitterProvider = overlayLifecycleEmitterProvider;
        this.visibilityEmitterProvider = visibilityEmitterProvider;
    }

    public static AdDisplayMonitorFactory create(Provider2<LifecycleListenerSet> overlayLifecycleEmitterProvider, Provider2<VisibilityEmitter> visibilityEmitterProvider) {
        return new AdDisplayMonitorFactory(overlayLifecycleEmitterProvider, visibilityEmitterProvider);
    }

    @Override
    public final Object get() {
        // The overlay lifecycle provider is asked before the visibility provider, matching the
        // constructor's argument order.
        return new AdDisplayMonitor(this.overlayLifecycleEmitterProvider.get(), this.visibilityEmitterProvider.get());
    }
}
