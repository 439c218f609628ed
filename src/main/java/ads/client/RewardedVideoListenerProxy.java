/*
 * Sends rewarded-video listener events across a binder to a remote object: each method gets a
 * parcel from obtainData, writes any argument and sends it under a fixed transaction code that the
 * receiving side must map to the same event.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;

public final class RewardedVideoListenerProxy extends BinderProxyBase implements RewardedAdListener {
    public RewardedVideoListenerProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.reward.client.IRewardedVideoAdListener");
    }

    /**
     * Codes do not follow method order: a load is 8, a video start 1 and a completion 2.
     */
    @Override
    public final void onAdLoaded() {
        sendTransaction(8, obtainData());
    }

    @Override
    public final void onAdOpened() {
        sendTransaction(3, obtainData());
    }

    @Override
    public final void onAdFailedToLoad(int errorCode) {
        // The error code is the only payload, so the receiver must read exactly one int for code
        // 7.
        Parcel data = obtainData();
        data.writeInt(errorCode);
        sendTransaction(7, data);
    }

    @Override
    public final void onAdClosed() {
        sendTransaction(6, obtainData());
    }

    @Override
    public final void onAdLeftApplication() {
        sendTransaction(4, obtainData());
    }

    @Override
    public final void onVideoStarted() {
        sendTransaction(1, obtainData());
    }

    @Override
    public final void onUserEarnedReward(RemoteRewardItem rewardItem) {
        Parcel data = obtainData();
        // The reward item is the only payload of code 5 and is written as an interface through
        // ParcelHelper.
        ParcelHelper.writeInterface(data, rewardItem);
        sendTransaction(5, data);
    }

    @Override
    public final void onVideoCompleted() {
        sendTransaction(2, obtainData());
    }
}
