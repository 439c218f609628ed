/*
 * Decodes incoming binder transactions for the adapter interface and forwards each one to the
 * matching abstract method, which a subclass implements. asInterface goes the other way, giving
 * callers either the local object or an RtbAdapterProxy around a remote binder. Every handled code
 * reads its arguments in the exact order the sender wrote them, calls the method, then writes a
 * no-exception marker before any return value. The four load codes share one argument layout and
 * are handed to dispatchLoad.
 */
package ads.client;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import sdk.client.services.core.objectwrapper.ObjectWrapper;

/**
 * Receiving side of IRtbAdapter (RtbAdapterWrapper is the app's one). Codes as RtbAdapterProxy
 * sends them: 1 collectSignals, 2 getSdkVersion, 3 getAdapterVersion, 5 getVideoController,
 * 10 attachContext, 11 updateConfigurations, 13 banner, 14 native, 15 showInterstitial,
 * 16 interstitial, 17 showRewarded, 18 rewarded.
 */
public abstract class RtbAdapterStub extends BinderBase implements IAdLoaderService {
    /**
     * Interface token handed to the base class and matched by queryLocalInterface; both ends of
     * the connection must use the same string.
     */
    public static final String DESCRIPTOR = "com.google.android.gms.ads.internal.mediation.client.rtb.IRtbAdapter";

    public RtbAdapterStub() {
        super(DESCRIPTOR);
    }

    /** Null for a null binder; a same-process adapter directly, else a proxy. */
    public static IAdLoaderService asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // queryLocalInterface returns an object only for a binder in this process attached under
        // DESCRIPTOR, which lets local callers skip parceling entirely.
        IInterface local = iBinder.queryLocalInterface(DESCRIPTOR);
        if (local instanceof IAdLoaderService) {
            return (IAdLoaderService) local;
        }
        return new RtbAdapterProxy(iBinder);
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        switch (code) {
            case 1: {
                // Argument order must match what the proxy writes: context binder, format, two
                // bundles, size, then the signals callback binder.
                ObjectWrapper context = ObjectWrapper.Stub.asInterface(data.readStrongBinder());
                String format = data.readString();
                Bundle bundle = ParcelHelper.readParcelable(data, Bundle.CREATOR);
                Bundle bundle2 = ParcelHelper.readParcelable(data, Bundle.CREATOR);
                AdSizeParcel adSize = ParcelHelper.readParcelable(data, AdSizeParcel.CREATOR);
                IBinder binder = data.readStrongBinder();
                // The callback binder is used as is when it already is a RemoteSignalsCallback in
                // this process, is wrapped in a SignalsCallbackProxy otherwise, and is passed as
                // null when absent.
                collectSignals(context, format, bundle, bundle2, adSize, binder == null ? null
                        : binder instanceof RemoteSignalsCallback ? (RemoteSignalsCallback) binder : new SignalsCallbackProxy(binder));
                reply.writeNoException();
                return true;
            }
            case 2:
            case 3: {
                // Codes 2 and 3 share one reply layout, a no-exception marker followed by the
                // version parcelable, and differ only in which getter fills it.
                SdkVersion version = code == 2 ? getSdkVersion() : getAdapterVersion();
                reply.writeNoException();
                ParcelHelper.writeParcelable(reply, version);
                return true;
            }
            case 5: {
                VideoController videoController = getVideoController();
                reply.writeNoException();
                ParcelHelper.writeStrongInterface(reply, videoController);
                return true;
            }
            case 10:
                attachContext(ObjectWrapper.Stub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            case 11:
                updateConfigurations(data.createStringArray(), data.createTypedArray(Bundle.CREATOR));
                reply.writeNoException();
                return true;
            case 15:
            case 17: {
                ObjectWrapper context = ObjectWrapper.Stub.asInterface(data.readStrongBinder());
                // Codes 15 and 17 read only the context and reply with the show result as a
                // boolean after the no-exception marker.
                boolean shown = code == 15 ? showInterstitial(context) : showRewarded(context);
                reply.writeNoException();
                ParcelHelper.writeBoolean(reply, shown);
                return true;
            }
            case 13:
            case 14:
            case 16:
            case 18:
                // The load codes take their result from dispatchLoad, which writes the reply
                // itself and always returns true.
                return dispatchLoad(code, data, reply);
            default:
                return false;
        }
    }

    // A callback of this process is its own binder; a remote one gets its proxy. The loads share
    // their layout: two strings, the request, the context, the format's callback,
    // the mediation listener and, for the banner only, its size.
    private boolean dispatchLoad(int code, Parcel data, Parcel reply) {
        String bidResponse = data.readString();
        String serverParameters = data.readString();
        AdRequestParcel request = ParcelHelper.readParcelable(data, AdRequestParcel.CREATOR);
        ObjectWrapper context = ObjectWrapper.Stub.asInterface(data.readStrongBinder());
        IBinder callback = data.readStrongBinder();
        AdEventCallbacks listener = MediationListenerStub.asInterface(data.readStrongBinder());
        // Only the banner reads a size parcelable, after the listener; reading it for other codes
        // would consume bytes the sender never wrote.
        if (code == 13) {
            AdSizeParcel adSize = ParcelHelper.readParcelable(data, AdSizeParcel.CREATOR);
            loadRtbBannerAd(bidResponse, serverParameters, request, context, callback == null ? null
                    : callback instanceof BannerCallback ? (BannerCallback) callback : new BannerCallbackProxy(callback), listener, adSize);
        } else if (code == 14) {
            loadRtbNativeAd(bidResponse, serverParameters, request, context, callback == null ? null
                    : callback instanceof UnifiedNativeAdMapperListener ? (UnifiedNativeAdMapperListener) callback : new NativeCallbackProxy(callback), listener);
        } else if (code == 16) {
            loadRtbInterstitialAd(bidResponse, serverParameters, request, context, callback == null ? null
                    : callback instanceof ContentAdCallbacks ? (ContentAdCallbacks) callback : new InterstitialCallbackProxy(callback), listener);
        } else {
            // Any code that reaches this branch is loaded as rewarded, and dispatchTransaction
            // only sends code 18 here.
            loadRtbRewardedAd(bidResponse, serverParameters, request, context, callback == null ? null
                    : callback instanceof RewardedCallback ? (RewardedCallback) callback : new RewardedCallbackProxy(callback), listener);
        }
        reply.writeNoException();
        return true;
    }
}
