/*
 * Binder proxy that sends onSkuAvailable to the remote listener as transaction code 2, using the
 * interface descriptor passed to the base class.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;

public final class RewardedAdSkuListenerProxy extends BinderProxyBase implements RewardedAdSkuListener {
    public RewardedAdSkuListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.rewarded.client.IRewardedAdSkuListener");
    }

    @Override
    public final void onSkuAvailable(AdEvent adEvent, String str, String str2) {
        // Write order is event, then first string, then second string, and the receiving side must
        // read them in that same order.
        Parcel parcel = obtainRequestParcel();
        ParcelHelper.writeObject(parcel, adEvent);
        parcel.writeString(str);
        parcel.writeString(str2);
        sendTransaction(2, parcel);
    }
}
