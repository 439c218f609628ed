/*
 * Client proxy that sends rewarded-callback events across a binder. A failure carries its message
 * string under code 3, and a success sends an empty parcel under code 2.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;

public final class RewardedCallbackProxy extends BinderProxyBase implements RewardedCallback {
    public RewardedCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.mediation.client.rtb.IRewardedCallback");
    }

    @Override
    public final void onRewardedFailed(String str) {
        Parcel obtainParcel = obtainParcel();
        obtainParcel.writeString(str);
        transact(3, obtainParcel);
    }

    @Override
    public final void onRewardedSuccess() {
        transact(2, obtainParcel());
    }
}
