/*
 * Tracks whether the overlay has opened, in a flag guarded by this object. Opening sets the flag
 * and then notifies, and closing only notifies, so once opened the ad is never available again.
 * Pause and resume are ignored.
 */
package ads.client;

import ads.signals.internal.OverlayLifecycleListener;

/**
 * A full-screen ad's state as its overlay reports it: the ad can be shown until its overlay has
 * opened; the opening and the close go on to the ad's event notifier.
 */
public final class OverlayAdState implements AdScheduler, OverlayLifecycleListener {
    public final AdEventNotifier eventNotifier;
    public boolean opened;

    public OverlayAdState(AdEventNotifier eventNotifier) {
        this.eventNotifier = eventNotifier;
    }

    @Override
    public final synchronized boolean isAvailable() {
        return !opened;
    }

    @Override
    public final void onOpened() {
        // The lock covers only the flag, so the notifier is called after the lock is released.
        synchronized (this) {
            opened = true;
        }
        eventNotifier.notifyAdOpened();
    }

    @Override
    public final void onDestroyed() {
        // The flag is not reset on close, so a closed ad stays unavailable.
        eventNotifier.notifyAdClosed();
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void onResume() {
    }
}
