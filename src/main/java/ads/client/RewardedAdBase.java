/*
 * Serves the IRewardedAd binder interface. dispatchTransaction decodes each incoming code, reads
 * that code's arguments from data in a fixed order, calls the matching abstract RewardedAdService
 * method that a subclass supplies, and writes any result into reply. A binder argument becomes the
 * same-process object when queryLocalInterface finds one, otherwise it is wrapped in a proxy, and
 * a null binder stays null. Every handled code writes the no-exception marker before any result
 * value.
 */
package ads.client;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import sdk.client.services.core.objectwrapper.ObjectWrapper;

/** Serves IRewardedAd: reads each call that RewardedAdProxy sends and writes its reply. */
public abstract class RewardedAdBase extends BinderBase implements RewardedAdService {
    public RewardedAdBase() {
        // The descriptor string names the interface that this binder answers for.
        super("com.google.android.gms.ads.internal.rewarded.client.IRewardedAd");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case 1: {
                AdRequestParcel request = ParcelHelper.readParcelable(data, AdRequestParcel.CREATOR);
                IBinder binder = data.readStrongBinder();
                // A local interface is found only when the binder lives in this process, and
                // casting it to the callback avoids a proxy round trip.
                IInterface local = binder == null ? null
                        : binder.queryLocalInterface("com.google.android.gms.ads.internal.rewarded.client.IRewardedAdLoadCallback");
                // When no binder was sent, loadAd receives null as its listener.
                loadAd(request, binder == null ? null
                        : local instanceof RewardedAdLoadCallback ? (RewardedAdLoadCallback) local : new RewardedAdLoadCallbackProxy(binder));
                reply.writeNoException();
                return true;
            }
            case 2: {
                IBinder binder = data.readStrongBinder();
                IInterface local = binder == null ? null
                        : binder.queryLocalInterface("com.google.android.gms.ads.internal.rewarded.client.IRewardedAdCallback");
                setRewardedAdCallback(binder == null ? null
                        : local instanceof RewardedAdCallback ? (RewardedAdCallback) local : new RewardedAdCallbackProxy(binder));
                reply.writeNoException();
                return true;
            }
            case 3: {
                boolean loaded = isLoaded();
                // The no-exception marker comes before the result because the reading side checks
                // it first; writing the boolean earlier would misalign the reply.
                reply.writeNoException();
                ParcelHelper.writeBoolean(reply, loaded);
                return true;
            }
            case 4: {
                String name = getAdMediationName();
                reply.writeNoException();
                reply.writeString(name);
                return true;
            }
            case 5:
                showAd(ObjectWrapper.Stub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            case 6: {
                IBinder binder = data.readStrongBinder();
                IInterface local = binder == null ? null
                        : binder.queryLocalInterface("com.google.android.gms.ads.internal.rewarded.client.IRewardedAdSkuListener");
                setRewardedAdSkuListener(binder == null ? null
                        : local instanceof RewardedAdSkuListener ? (RewardedAdSkuListener) local : new RewardedAdSkuListenerProxy(binder));
                reply.writeNoException();
                return true;
            }
            case 7:
                setStringPair(ParcelHelper.readParcelable(data, StringPairParcelable.CREATOR));
                reply.writeNoException();
                return true;
            case 8:
                setAdMetadataListener(OnAdMetadataChangedListenerStub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            case 9: {
                Bundle metadata = getAdMetadata();
                reply.writeNoException();
                ParcelHelper.writeParcelable(reply, metadata);
                return true;
            }
            case 10: {
                ObjectWrapper wrapper = ObjectWrapper.Stub.asInterface(data.readStrongBinder());
                // The binder is read before the boolean, and this order must match the order in
                // which the caller wrote the arguments.
                showWithOption(wrapper, ParcelHelper.readBoolean(data));
                reply.writeNoException();
                return true;
            }
            case 11: {
                AdEvent rewardItem = getRewardItem();
                reply.writeNoException();
                // The reward item is written as an interface binder, not as flattened fields.
                ParcelHelper.writeStrongInterface(reply, rewardItem);
                return true;
            }
            // Unknown codes return false, which reports the transaction as not handled here.
            default:
                return false;
        }
    }
}
