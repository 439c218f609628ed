package ads.client;

import ads.signals.internal.OverlayLifecycleListener;

/**
 * Follows the overlay that the ad opens: whether it is open and whether it is paused.
 */
public final class LifecycleTracker implements OverlayLifecycleListener, AdScheduler {
    public final LifecycleEmitter lifecycleEmitter;
    public volatile boolean opened;
    public volatile boolean paused;

    public LifecycleTracker(LifecycleEmitter lifecycleEmitter) {
        this.lifecycleEmitter = lifecycleEmitter;
    }

    /** The ad can be shown while its overlay is not open (AdRenderer.isAdAvailable asks). */
    @Override
    public final boolean isAvailable() {
        return !this.opened;
    }

    @Override
    public final void onOpened() {
        this.opened = true;
    }

    @Override
    public final void onPause() {
        this.paused = true;
    }

    @Override
    public final void onResume() {
        this.paused = false;
    }

    @Override
    public final void onDestroyed() {
        this.opened = false;
        this.paused = false;
    }
}
