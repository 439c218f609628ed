/*
 * Client-side binder proxy that asks a remote service to create a rewarded ad and returns the
 * binder it sends back.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;

import sdk.client.services.core.objectwrapper.ObjectWrapper;

public final class RewardedAdCreatorProxy extends BinderProxyBase implements RewardedAdCreator {
    
    public RewardedAdCreatorProxy(IBinder iBinder) {
        // The interface descriptor passed to the base class identifies the remote interface this
        // proxy talks to.
        super(iBinder, "com.google.android.gms.ads.internal.rewarded.client.IRewardedAdCreator");
    }

    @Override
    public final IBinder createRewardedAdBinder(
            ObjectWrapper context, String adUnitId, ServiceLookup settings, int requestType) {
        // Arguments are written in a fixed order (context, ad unit id, settings, request type) and
        // sent as transaction code 1, so the receiving side has to read them in that same order.
        Parcel parcel = obtainParcel();
        ParcelHelper.writeStrongInterface(parcel, context);
        parcel.writeString(adUnitId);
        ParcelHelper.writeStrongInterface(parcel, settings);
        parcel.writeInt(requestType);
        Parcel response = transact(1, parcel);
        IBinder returnValue = response.readStrongBinder();
        // The reply parcel is recycled once the binder has been read from it.
        response.recycle();
        return returnValue;
    }
}
