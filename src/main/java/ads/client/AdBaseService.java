/*
 * Decodes IAdManager binder transactions. dispatchTransaction switches on the code, reads
 * arguments from data in the order the proxy wrote them, calls the matching AdViewInterface method
 * that subclasses implement, and writes the reply. Calls with no result break out of the switch
 * and share the one writeNoException at its end, while calls with a result write their own reply
 * and return early. A binder argument becomes an object of this process when the binder is local;
 * otherwise it becomes a proxy or a stub-made interface.
 */
package ads.client;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import sdk.client.services.core.objectwrapper.ObjectWrapper;

/** Serves IAdManager: reads each call that AdManagerProxy sends and writes its reply. */
public abstract class AdBaseService extends BinderBase implements AdViewInterface {
    public AdBaseService() {
        super("com.google.android.gms.ads.internal.client.IAdManager");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case 1: {
                // Every reply writes the no-exception status before any value, which is the order
                // a reader of the reply expects under the Parcel convention.
                ObjectWrapper view = getAppEventSink();
                reply.writeNoException();
                ParcelHelper.writeStrongInterface(reply, view);
                return true;
            }
            // Breaking instead of returning lets the shared writeNoException after the switch
            // answer this call.
            case 2:
                destroy();
                break;
            case 3:
                return replyBoolean(reply, isReady());
            case 4:
                // loadAd's boolean result goes back through replyBoolean, as isReady's and
                // isLoading's do.
                return replyBoolean(reply, loadAd(ParcelHelper.readParcelable(data, AdRequestParcel.CREATOR)));
            case 5:
                pause();
                break;
            case 6:
                resume();
                break;
            case 7: {
                IBinder binder = data.readStrongBinder();
                // A listener object of this process is used as it is; any other binder is wrapped
                // in AdListenerProxy3, and a null binder passes null.
                IInterface local = binder == null ? null
                        : binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAdListener");
                setAdListener(binder == null ? null
                        : local instanceof AdEventListener5 ? (AdEventListener5) local : new AdListenerProxy3(binder));
                break;
            }
            case 8:
                // This setter and several others leave the step from binder to interface, null
                // included, to a stub's asInterface.
                setVideoOptions(AppEventListenerStub.asInterface(data.readStrongBinder()));
                break;
            case 9:
                showInterstitial();
                break;
            case 10:
                stopLoading();
                break;
            case 11:
                prepareAd();
                break;
            case 12: {
                AdSize size = getAdSize();
                reply.writeNoException();
                ParcelHelper.writeParcelable(reply, size);
                return true;
            }
            case 13:
                setAdSize(ParcelHelper.readParcelable(data, AdSize.CREATOR));
                break;
            case 14: {
                IBinder binder = data.readStrongBinder();
                // The filter is the binder itself behind a lambda; a null binder passes null.
                setContentFilter(binder == null ? null : () -> binder);
                break;
            }
            case 15: {
                // The binder is read before the string because arguments must be consumed in the
                // order the sender wrote them.
                PurchaseListener listener = PurchaseListenerStub.asInterface(data.readStrongBinder());
                setPurchaseListener(listener, data.readString());
                break;
            }
            case 18:
                return replyString(reply, getAdUnitId());
            case 19:
                setVideoEventListener(CustomRenderedAdLoadedListenerStub.asInterface(data.readStrongBinder()));
                break;
            case 20: {
                IBinder binder = data.readStrongBinder();
                IInterface local = binder == null ? null
                        : binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAdClickListener");
                setFullScreenCallback(binder == null ? null
                        : local instanceof AdClickCallback ? (AdClickCallback) local : new AdClickCallbackProxy(binder));
                break;
            }
            case 21: {
                // The tree names no descriptor for this provider: a provider of this process is
                // taken under its own.
                IBinder binder = data.readStrongBinder();
                // The descriptor is asked of the binder itself, which is a cross-process call when
                // the binder is remote. Only a ValueProvider3 of this process is kept; any other
                // binder sets null.
                IInterface local = binder == null ? null : binder.queryLocalInterface(binder.getInterfaceDescriptor());
                setAdListenerWrapper(local instanceof ValueProvider3 ? (ValueProvider3) local : null);
                break;
            }
            case 22:
                setManualImpressionsEnabled(ParcelHelper.readBoolean(data));
                break;
            case 23:
                return replyBoolean(reply, isLoading());
            case 24:
                setAppEventsSink(RewardedVideoAdListenerStub.asInterface(data.readStrongBinder()));
                break;
            case 25:
                setUserId(data.readString());
                break;
            case 26: {
                VideoController controller = getVideoController();
                reply.writeNoException();
                ParcelHelper.writeStrongInterface(reply, controller);
                return true;
            }
            case 29:
                setRequestConfig(ParcelHelper.readParcelable(data, VideoOptionsParcelable.CREATOR));
                break;
            case 30:
                setOnAdMetadataListener(ParcelHelper.readParcelable(data, IntValueParcel.CREATOR));
                break;
            case 31:
                return replyString(reply, getMediationInfo());
            case 32: {
                PairEventListener listener = getVideoOptions();
                reply.writeNoException();
                ParcelHelper.writeStrongInterface(reply, listener);
                return true;
            }
            case 33: {
                AdEventListener5 listener = getAdListenerInstance();
                reply.writeNoException();
                ParcelHelper.writeStrongInterface(reply, listener);
                return true;
            }
            case 34:
                setImmersiveMode(ParcelHelper.readBoolean(data));
                break;
            case 35:
                return replyString(reply, getMediationAdapterClassName());
            case 36:
                setAppEventListener(AdMetadataListenerStub.asInterface(data.readStrongBinder()));
                break;
            case 37: {
                Bundle metadata = getAdMetadata();
                reply.writeNoException();
                // The metadata Bundle follows the status as a parcelable.
                ParcelHelper.writeParcelable(reply, metadata);
                return true;
            }
            case 38:
                setCustomData(data.readString());
                break;
            default:
                // Codes with no case, such as 16, 17, 27, 28 or any code above 38, write nothing
                // and report the call as not handled.
                return false;
        }
        reply.writeNoException();
        return true;
    }

    /**
     * Writes the status, then the value, and returns true so that each case can return the
     * helper's result directly.
     */
    private static boolean replyBoolean(Parcel reply, boolean value) {
        reply.writeNoException();
        ParcelHelper.writeBoolean(reply, value);
        return true;
    }

    private static boolean replyString(Parcel reply, String value) {
        reply.writeNoException();
        // Parcel.writeString accepts null, so a null ad unit id or class name goes back as null.
        reply.writeString(value);
        return true;
    }
}
