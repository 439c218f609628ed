/*
 * Sends rewarded ad calls to a remote Binder service. Each method fills a Parcel from obtainParcel
 * and sends it under its own transaction code, 1 to 11. Calls without a result go through
 * transactVoid, while calls with one use transact, read the reply and then recycle it. The
 * descriptor passed to BinderProxyBase names the remote interface.
 */
package ads.client;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import sdk.client.services.core.objectwrapper.ObjectWrapper;

public final class RewardedAdProxy extends BinderProxyBase implements RewardedAdService {
    public RewardedAdProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.rewarded.client.IRewardedAd");
    }

    @Override
    public final void loadAd(AdRequestParcel request, RewardedAdLoadCallback listener) {
        // Arguments are written in the order the service reads them, here the request parcelable
        // and then the listener as a binder, so reordering these writes corrupts the call.
        Parcel parcel = obtainParcel();
        ParcelHelper.writeParcelable(parcel, request);
        ParcelHelper.writeStrongInterface(parcel, listener);
        transactVoid(1, parcel);
    }

    @Override
    public final void setRewardedAdCallback(RewardedAdCallback callback) {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeStrongInterface(parcel, callback);
        transactVoid(2, parcel);
    }

    @Override
    public final boolean isLoaded() {
        Parcel parcel = transact(3, obtainParcel());
        // The value is read before recycle, because a recycled Parcel must not be used again.
        boolean bool = ParcelHelper.readBoolean(parcel);
        parcel.recycle();
        return bool;
    }

    @Override
    public final String getAdMediationName() {
        Parcel parcel2 = transact(4, obtainParcel());
        String str = parcel2.readString();
        parcel2.recycle();
        return str;
    }

    @Override
    public final void showAd(ObjectWrapper wrapper) {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeStrongInterface(parcel, wrapper);
        transactVoid(5, parcel);
    }

    @Override
    public final void setRewardedAdSkuListener(RewardedAdSkuListener listener) {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeStrongInterface(parcel, listener);
        transactVoid(6, parcel);
    }

    @Override
    public final void setStringPair(StringPairParcelable stringPair) {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeParcelable(parcel, stringPair);
        transactVoid(7, parcel);
    }

    @Override
    public final void setAdMetadataListener(AdMetadataListener listener) {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeStrongInterface(parcel, listener);
        transactVoid(8, parcel);
    }

    @Override
    public final Bundle getAdMetadata() {
        Parcel parcel2 = transact(9, obtainParcel());
        // Reads the Bundle from the reply through Bundle.CREATOR before the parcel is recycled.
        Bundle bundle = ParcelHelper.createParcelable(parcel2, Bundle.CREATOR);
        parcel2.recycle();
        return bundle;
    }

    @Override
    public final void showWithOption(ObjectWrapper wrapper, boolean option) {
        Parcel parcel = obtainParcel();
        // Order matters here: the wrapper binder is written before the boolean, and the receiving
        // side must read them in the same order.
        ParcelHelper.writeStrongInterface(parcel, wrapper);
        ParcelHelper.writeBoolean(parcel, option);
        transactVoid(10, parcel);
    }

    @Override
    public final AdEvent getRewardItem() {
        AdEvent rewardItem;
        Parcel parcel = transact(11, obtainParcel());
        IBinder iBinder = parcel.readStrongBinder();
        // A null binder means the service returned no reward item, so null is returned.
        if (iBinder == null) {
            rewardItem = null;
        } else {
            // If the binder lives in this process, queryLocalInterface yields the local object,
            // which is used directly; otherwise a RewardedItemProxy wraps the binder for
            // cross-process calls.
            IInterface iInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.rewarded.client.IRewardItem");
            if (iInterface instanceof AdEvent) {
                rewardItem = (AdEvent)iInterface;
            } else {
                rewardItem = new RewardedItemProxy(iBinder);
            }
        }
        parcel.recycle();
        return rewardItem;
    }
}
