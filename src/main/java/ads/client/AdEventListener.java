/*
 * Translates the callbacks of a mediation rewarded listener into calls on four injected listener
 * objects. Connect and cancel go to the lifecycle set, disconnect and failure go to the listener
 * set, pause and resume go to the notifier, and finish goes to the click broadcaster. Bundle,
 * progress, status, start and stop callbacks do nothing. The class keeps no state beyond these
 * references.
 */
package ads.client;

import android.os.Bundle;

import sdk.client.services.core.objectwrapper.ObjectWrapper;

public final class AdEventListener extends MediationRewardedListenerStub {
    /**
     * Named adPlayer but holds the lifecycle listener set, and only onConnected and onCancel
     * report through it.
     */
    public final LifecycleListenerSet adPlayer;
    public final AdClickBroadcaster adCallback;
    public final AdEventNotifier playbackCallback;
    public final ListenerSet adTracker;

    public AdEventListener(AdapterLoader3 adapterLoader, LifecycleListenerSet lifecycleListenerSet, AdClickBroadcaster adCallback, AdEventNotifier playbackCallback, ListenerSet adTracker) {
        this.adPlayer = lifecycleListenerSet;
        this.adCallback = adCallback;
        this.playbackCallback = playbackCallback;
        this.adTracker = adTracker;
    }

    @Override
    public final void onConnected(ObjectWrapper objectWrapper) {
        // A connect callback tells the lifecycle listener set that the overlay opened.
        this.adPlayer.onOpened();
    }

    @Override
    public final void onReceiveBundle(Bundle bundle) {
    }

    @Override
    public final void onProgress(ObjectWrapper objectWrapper, int progress) {
    }

    @Override
    public final void onStatusChanged(ObjectWrapper objectWrapper, int status) {
    }

    @Override
    public final void onStart(ObjectWrapper objectWrapper) {
    }

    @Override
    public final void onStop(ObjectWrapper objectWrapper) {
    }

    @Override
    public final void onDisconnected(ObjectWrapper objectWrapper) {
        // A disconnect is reported as the ad closing.
        this.adTracker.onAdClosed();
    }

    @Override
    public final void onPause(ObjectWrapper objectWrapper) {
        // A pause is reported as the ad leaving the application.
        this.playbackCallback.notifyAdLeftApplication();
    }

    @Override
    public final void onResume(ObjectWrapper objectWrapper) {
        // A resume is reported as a click on the notifier.
        this.playbackCallback.notifyAdClicked();
    }

    @Override
    public final void onCancel(ObjectWrapper objectWrapper) {
        // A cancel callback tells the lifecycle listener set that the overlay is gone.
        this.adPlayer.onDestroyed();
    }

    @Override
    public final void onFailure(ObjectWrapper objectWrapper, RewardItem rewardItem) {
        // The reward item from the failure callback is handed on as the failure detail.
        this.adTracker.onAdFailed(rewardItem);
    }

    @Override
    public final void onFinish(ObjectWrapper objectWrapper) {
        // Finish is reported as a click on the broadcaster, a separate path from the click that
        // resume sends to the notifier.
        this.adCallback.onAdClicked();
    }
}
