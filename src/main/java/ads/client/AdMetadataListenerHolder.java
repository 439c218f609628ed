/*
 * All three methods lock the holder, so setting, clearing and notifying never overlap. The
 * listener's callback runs while that lock is held, so it must not wait on another thread that
 * needs this holder.
 */
package ads.client;

import javax.annotation.concurrent.GuardedBy;

/**
 * Holds the ad metadata listener of a rewarded ad (RewardedAdImpl) and tells it that the ad's
 * metadata changed. The rewarded ad keeps it among its component's lifecycle listeners. A change
 * before a listener is set is dropped.
 */
public final class AdMetadataListenerHolder implements LifecycleListener {
    @GuardedBy("this")
    public AdMetadataListener listener;

    public final synchronized void setListener(AdMetadataListener listener) {
        this.listener = listener;
    }

    /** Drops the listener (the rewarded video ad's resetCallbacks). */
    public final synchronized void clear() {
        listener = null;
    }

    public final synchronized void onAdMetadataChanged() {
        if (listener != null) {
            listener.onAdMetadataChanged();
        }
    }
}
