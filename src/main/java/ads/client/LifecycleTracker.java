/*
 * Records overlay state in two volatile flags that any thread can read, and passes open and close
 * on to the notifier. opened is set on open and never cleared here, so isAvailable stays true
 * after the overlay closes. paused follows pause and resume and is reset on destroy.
 */
package ads.client;

import ads.signals.internal.OverlayLifecycleListener;

/**
 * Follows the overlay that the ad opens: whether it is open and whether it is paused. The ad's
 * lifecycle listeners hear it open and close.
 */
public final class LifecycleTracker implements OverlayLifecycleListener, AdScheduler {
    public final AdEventNotifier lifecycleEmitter;
    public volatile boolean opened;
    public volatile boolean paused;

    public LifecycleTracker(AdEventNotifier lifecycleEmitter) {
        this.lifecycleEmitter = lifecycleEmitter;
    }

    /**
     * Whether the ad's overlay has opened, so the ad is used (AdRenderer.isAdAvailable asks;
     * InterstitialAdManager holds a loaded ad while it is false).
     */
    @Override
    public final boolean isAvailable() {
        return this.opened;
    }

    @Override
    public final void onOpened() {
        this.opened = true;
        this.lifecycleEmitter.notifyAdOpened();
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
        this.paused = false;
        // Clears paused but leaves opened as it is before telling listeners the ad closed.
        this.lifecycleEmitter.notifyAdClosed();
    }
}
