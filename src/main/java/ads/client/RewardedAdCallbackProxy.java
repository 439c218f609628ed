/*
 * Sends IRewardedAdCallback calls to the other side. Each method fills a fresh parcel from
 * obtainParcel with its arguments and sends it under a fixed code: 1 for opened, 2 for closed, 3
 * for an event and 4 for a failure.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;

/** Sends IRewardedAdCallback calls under the codes that RewardedAdCallbackStub dispatches. */
public final class RewardedAdCallbackProxy extends BinderProxyBase implements RewardedAdCallback {
    public RewardedAdCallbackProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.rewarded.client.IRewardedAdCallback");
    }

    @Override
    public final void onRewardedAdOpened() {
        sendTransaction(1, obtainParcel());
    }

    @Override
    public final void onRewardedAdClosed() {
        sendTransaction(2, obtainParcel());
    }

    @Override
    public final void onAdEvent(AdEvent event) {
        Parcel parcel = obtainParcel();
        // The event travels as a binder interface, so the receiver calls back through it.
        ParcelHelper.writeStrongInterface(parcel, event);
        sendTransaction(3, parcel);
    }

    @Override
    public final void onAdFailed(int errorCode) {
        Parcel parcel = obtainParcel();
        parcel.writeInt(errorCode);
        sendTransaction(4, parcel);
    }
}
