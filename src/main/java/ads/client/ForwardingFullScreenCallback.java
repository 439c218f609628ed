/*
 * Adapts callbacks that arrive on the stub side to a RewardedVideoListener, passing each event
 * straight through to the delegate. If the delegate is null, every event is dropped without error.
 * The reward event is the only one that changes shape, because the remote reward item is wrapped
 * before it is handed on.
 */
package ads.client;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import ads.api.reward.RewardedVideoListener;

@Keep
public final class ForwardingFullScreenCallback extends RewardedVideoAdListenerStub {
    /**
     * Public and not final, so it can be swapped or cleared at any time; each method reads it once
     * into a local, so the null check and the call see the same object.
     */
    @Nullable
    public RewardedVideoListener delegate;

    public ForwardingFullScreenCallback(@Nullable RewardedVideoListener listener) {
        this.delegate = listener;
    }

    @Override // ads.client.RewardedVideoAdListenerStub
    public final void onAdLoaded() {
        RewardedVideoListener listener = this.delegate;
        if (listener != null) {
            listener.onAdLoaded();
        }
    }

    @Override // ads.client.RewardedVideoAdListenerStub
    public final void onAdOpened() {
        RewardedVideoListener listener = this.delegate;
        if (listener != null) {
            listener.onAdOpened();
        }
    }

    @Override // ads.client.RewardedVideoAdListenerStub
    public final void onAdFailedToLoad(int errorCode) {
        RewardedVideoListener listener = this.delegate;
        if (listener != null) {
            listener.onAdFailedToLoad(errorCode);
        }
    }

    @Override // ads.client.RewardedVideoAdListenerStub
    public final void onAdClosed() {
        RewardedVideoListener listener = this.delegate;
        if (listener != null) {
            listener.onAdClosed();
        }
    }

    @Override // ads.client.RewardedVideoAdListenerStub
    public final void onAdLeftApplication() {
        RewardedVideoListener listener = this.delegate;
        if (listener != null) {
            listener.onAdLeftApplication();
        }
    }

    @Override // ads.client.RewardedVideoAdListenerStub
    public final void onVideoStarted() {
        RewardedVideoListener listener = this.delegate;
        if (listener != null) {
            listener.onVideoStarted();
        }
    }

    @Override // ads.client.RewardedVideoAdListenerStub
    public final void onUserEarnedReward(RemoteRewardItem remoteRewardItem) {
        RewardedVideoListener listener = this.delegate;
        if (listener != null) {
            // Delivered as onRewarded with a ForwardingRewardItem wrapping the remote item, not
            // the remote item itself.
            listener.onRewarded(new ForwardingRewardItem(remoteRewardItem));
        }
    }

    @Override // ads.client.RewardedVideoAdListenerStub
    public final void onVideoCompleted() {
        RewardedVideoListener listener = this.delegate;
        if (listener != null) {
            listener.onVideoCompleted();
        }
    }
}
