/*
 * Writes each call into a parcel, transacts it with code 1 or 2 and recycles the reply parcel it
 * gets back; onError's parcel carries the message as its only string.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;

/** Sends the RTB interstitial callback's calls: 1 onComplete, 2 onError. */
public final class InterstitialCallbackProxy extends BinderProxyBase implements ContentAdCallbacks {
    public InterstitialCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.mediation.client.rtb.IInterstitialCallback");
    }

    @Override
    public final void onComplete() {
        transact(1, obtainParcel()).recycle();
    }

    @Override
    public final void onError(String errorMessage) {
        Parcel parcel = obtainParcel();
        parcel.writeString(errorMessage);
        transact(2, parcel).recycle();
    }
}
