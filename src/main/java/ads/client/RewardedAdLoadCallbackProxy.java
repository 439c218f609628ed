/*
 * Sends rewarded-ad load results across a Binder: each callback fills a parcel from obtainParcel
 * and transacts it under a fixed code.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;

public final class RewardedAdLoadCallbackProxy extends BinderProxyBase implements RewardedAdLoadCallback {
    public RewardedAdLoadCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.rewarded.client.IRewardedAdLoadCallback");
    }

    @Override
    public final void onRewardedAdFailedToLoad(int errorCode) {
        Parcel obtainAndWriteInterfaceToken = obtainParcel();
        obtainAndWriteInterfaceToken.writeInt(errorCode);
        // Code 2 carries the error code as its only argument, and loaded uses code 1 with no
        // arguments; both codes must match what the receiving side dispatches on.
        transact(2, obtainAndWriteInterfaceToken);
    }

    @Override
    public final void onRewardedAdLoaded() {
        Parcel obtainAndWriteInterfaceToken = obtainParcel();
        transact(1, obtainAndWriteInterfaceToken);
    }
}
