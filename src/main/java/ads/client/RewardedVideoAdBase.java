/*
 * Serves the IRewardedVideoAd binder interface. asInterface turns a binder into a
 * RewardedAdInterface for callers, and dispatchTransaction decodes each code, reads its arguments
 * in order and calls the matching abstract method. Calls with no return value break out of the
 * switch and share one no-exception reply at the end. Calls that return a value write the marker
 * and the value themselves and return early.
 */
package ads.client;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import sdk.client.services.core.objectwrapper.ObjectWrapper;

/** Serves IRewardedVideoAd: reads each call that RewardedVideoAdProxy sends and writes its reply. */
public abstract class RewardedVideoAdBase extends BinderBase implements RewardedAdInterface {
    public RewardedVideoAdBase() {
        super("com.google.android.gms.ads.internal.reward.client.IRewardedVideoAd");
    }

    /** The rewarded video ad behind a binder: this process's own, else a proxy to it. */
    public static RewardedAdInterface asInterface(IBinder binder) {
        // A null binder yields null, not a proxy.
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.reward.client.IRewardedVideoAd");
        // A same-process object is returned directly; otherwise calls go through a
        // RewardedVideoAdProxy over the binder.
        return local instanceof RewardedAdInterface ? (RewardedAdInterface) local : new RewardedVideoAdProxy(binder);
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case 1:
                loadAd(ParcelHelper.readParcelable(data, RewardedRequestParcel.CREATOR));
                break;
            case 2:
                show();
                break;
            case 3:
                setRewardedVideoAdListener(RewardedVideoAdListenerStub.asInterface(data.readStrongBinder()));
                break;
            // Returns early so that the shared writeNoException below is not written a second time
            // after the boolean.
            case 5: {
                boolean loaded = isLoaded();
                reply.writeNoException();
                ParcelHelper.writeBoolean(reply, loaded);
                return true;
            }
            case 6:
                pause();
                break;
            case 7:
                resume();
                break;
            case 8:
                destroy();
                break;
            case 9:
                // Codes 9 to 11 are the wrapped-object forms of codes 6 to 8, with the argument
                // arriving as a strong binder.
                pause(ObjectWrapper.Stub.asInterface(data.readStrongBinder()));
                break;
            case 10:
                resume(ObjectWrapper.Stub.asInterface(data.readStrongBinder()));
                break;
            case 11:
                destroy(ObjectWrapper.Stub.asInterface(data.readStrongBinder()));
                break;
            case 12: {
                String name = getMediationAdapterClassName();
                reply.writeNoException();
                reply.writeString(name);
                return true;
            }
            case 13:
                setUserId(data.readString());
                break;
            case 14:
                setAdMetadataListener(AdMetadataListenerStub.asInterface(data.readStrongBinder()));
                break;
            case 15: {
                Bundle metadata = getAdMetadata();
                reply.writeNoException();
                ParcelHelper.writeParcelable(reply, metadata);
                return true;
            }
            case 16: {
                IBinder binder = data.readStrongBinder();
                IInterface local = binder == null ? null
                        : binder.queryLocalInterface("com.google.android.gms.ads.internal.rewarded.client.IRewardedAdSkuListener");
                // A null binder passes null as the SKU listener, and a remote binder is wrapped in
                // RewardedAdSkuListenerProxy.
                setRewardedAdSkuListener(binder == null ? null
                        : local instanceof RewardedAdSkuListener ? (RewardedAdSkuListener) local : new RewardedAdSkuListenerProxy(binder));
                break;
            }
            case 17:
                setPublisherData(data.readString());
                break;
            case 18:
                showAd(ObjectWrapper.Stub.asInterface(data.readStrongBinder()));
                break;
            case 19:
                setCustomData(data.readString());
                break;
            case 34:
                setImmersiveMode(ParcelHelper.readBoolean(data));
                break;
            // Codes not listed here, such as 4 or 20 to 33, return false without writing to reply.
            default:
                return false;
        }
        // Reached only from cases that break, so every call with no return value gets the same
        // empty successful reply.
        reply.writeNoException();
        return true;
    }
}
