/*
 * Turns calls on the unified native ad interface into binder transactions against a remote object
 * named by the descriptor handed to BinderProxyBase. Each method takes a request parcel from
 * obtainParcel, writes any arguments and sends it under a fixed transaction code. When a reply is
 * expected, it reads the result before recycling the reply parcel. Methods returning nothing use
 * transactNoReply instead. Returned binders are turned back into typed interfaces, preferring a
 * same-process local object and otherwise building a proxy. Codes and the order of reads and
 * writes must match the remote implementation, or calls reach the wrong method or read misaligned
 * data.
 */
package ads.client;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import sdk.client.services.core.objectwrapper.ObjectWrapper;

import java.util.ArrayList;
import java.util.List;

public final class UnifiedNativeAdProxy extends BinderProxyBase implements UnifiedNativeAdInterface {
    public UnifiedNativeAdProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.formats.client.IUnifiedNativeAd");
    }

    /**
     * Code 2 takes no arguments, and its reply holds one string, which may be null.
     */
    @Override
    public final String getHeadline() throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        Parcel transact = transact(2, obtainParcel);
        String readString = transact.readString();
        transact.recycle();
        return readString;
    }

    /**
     * The reply list comes from ParcelHelper.readArrayList; UnifiedNativeAd keeps only the IBinder
     * entries.
     */
    @Override
    public final List getImages() throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        Parcel transact = transact(3, obtainParcel);
        ArrayList readList = ParcelHelper.readArrayList(transact);
        transact.recycle();
        return readList;
    }

    /**
     * getAdvertiser, getBody, getPrice, getStore and getMediationAdapterClassName repeat this
     * string-reply pattern with different codes.
     */
    @Override
    public final String getCallToAction() throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        Parcel transact = transact(6, obtainParcel);
        String readString = transact.readString();
        transact.recycle();
        return readString;
    }

    @Override
    public final String getAdvertiser() throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        Parcel transact = transact(7, obtainParcel);
        String readString = transact.readString();
        transact.recycle();
        return readString;
    }

    /**
     * A null binder means no icon; a same-process object that implements ImageHolder is cast
     * directly, and any other binder is wrapped in NativeAdImageProxy.
     */
    @Override
    public final ImageHolder getIconImage() throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        Parcel transact = transact(5, obtainParcel);
        IBinder strongBinder = transact.readStrongBinder();
        ImageHolder imageHolder = null;
        if (strongBinder == null) {
            imageHolder = null;
        } else {
            IInterface queryLocalInterface = strongBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdImage");
            if (queryLocalInterface instanceof ImageHolder) {
                imageHolder = (ImageHolder) queryLocalInterface;
            } else {
                imageHolder = new NativeAdImageProxy(strongBinder);
            }
        }
        // The reply is recycled only after the binder is read from it, because a recycled parcel
        // goes back to the pool and may be reused.
        transact.recycle();
        return imageHolder;
    }

    @Override
    public final String getBody() throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        Parcel transact = transact(4, obtainParcel);
        String readString = transact.readString();
        transact.recycle();
        return readString;
    }

    /**
     * Decoded with Bundle.CREATOR through ParcelHelper.readParcelable, so the reply must carry the
     * bundle in the form that helper reads.
     */
    @Override
    public final Bundle getExtras() throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        Parcel transact = transact(20, obtainParcel);
        Bundle bundle = ParcelHelper.readParcelable(transact, Bundle.CREATOR);
        transact.recycle();
        return bundle;
    }

    /**
     * Passes the raw double through, including the -1 value that UnifiedNativeAd.getStarRating
     * turns into null.
     */
    @Override
    public final double getStarRating() throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        Parcel transact = transact(8, obtainParcel);
        double readDouble = transact.readDouble();
        transact.recycle();
        return readDouble;
    }

    /**
     * The extras bundle is written before the one-way send; no reply is read, so this call returns
     * no outcome.
     */
    @Override
    public final void performClick(Bundle extras) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ParcelHelper.writeBundle(obtainParcel, extras);
        transactNoReply(15, obtainParcel);
    }

    @Override
    public final String getPrice() throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        Parcel transact = transact(10, obtainParcel);
        String readString = transact.readString();
        transact.recycle();
        return readString;
    }

    @Override
    public final String getStore() throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        Parcel transact = transact(9, obtainParcel);
        String readString = transact.readString();
        transact.recycle();
        return readString;
    }

    @Override
    public final String getMediationAdapterClassName() throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        Parcel transact = transact(12, obtainParcel);
        String readString = transact.readString();
        transact.recycle();
        return readString;
    }

    /**
     * Sends an argument-less request under code 13 without reading a reply.
     */
    @Override
    public final void destroy() throws RemoteException {
        transactNoReply(13, obtainParcel());
    }

    /**
     * VideoControllerStub.asInterface turns the reply binder into a VideoController, which
     * UnifiedNativeAd copies into its ImageSource.
     */
    @Override
    public final VideoController getVideoController() throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        Parcel transact = transact(11, obtainParcel);
        VideoController asInterface = VideoControllerStub.asInterface(transact.readStrongBinder());
        transact.recycle();
        return asInterface;
    }

    /**
     * Resolved like getIconImage but against the attribution-info descriptor, falling back to
     * AttributionInfoProxy for binders from another process.
     */
    @Override
    public final NativeAdTextInfo getAttributionInfo() throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        Parcel transact = transact(14, obtainParcel);
        IBinder strongBinder = transact.readStrongBinder();
        NativeAdTextInfo attributionInfoProxy = null;
        if (strongBinder == null) {
            attributionInfoProxy = null;
        } else {
            IInterface queryLocalInterface = strongBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IAttributionInfo");
            if (queryLocalInterface instanceof NativeAdTextInfo) {
                attributionInfoProxy = (NativeAdTextInfo) queryLocalInterface;
            } else {
                attributionInfoProxy = new AttributionInfoProxy(strongBinder);
            }
        }
        transact.recycle();
        return attributionInfoProxy;
    }

    /**
     * ObjectWrapper.Stub.asInterface decodes the reply binder; getAdChoicesContent uses the same
     * decoding under code 19.
     */
    @Override
    public final ObjectWrapper getMediaView() throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        Parcel transact = transact(18, obtainParcel);
        ObjectWrapper asInterface = ObjectWrapper.Stub.asInterface(transact.readStrongBinder());
        transact.recycle();
        return asInterface;
    }

    /**
     * Code 29 returns a binder checked against the media-content descriptor; null stays null, and
     * a foreign binder becomes a MediaContentProxy.
     */
    @Override
    public final AspectRatioProvider getMediaContent() throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        Parcel transact = transact(29, obtainParcel);
        IBinder strongBinder = transact.readStrongBinder();
        AspectRatioProvider mediaContentProxy = null;
        if (strongBinder == null) {
            mediaContentProxy = null;
        } else {
            IInterface queryLocalInterface = strongBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IMediaContent");
            if (queryLocalInterface instanceof AspectRatioProvider) {
                mediaContentProxy = (AspectRatioProvider) queryLocalInterface;
            } else {
                mediaContentProxy = new MediaContentProxy(strongBinder);
            }
        }
        transact.recycle();
        return mediaContentProxy;
    }

    /**
     * The boolean is decoded by ParcelHelper.readBoolean, so the remote side must encode it the
     * way that helper expects.
     */
    @Override
    public final boolean isCustomMuteEnabled() throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        Parcel transact = transact(24, obtainParcel);
        boolean readBoolean = ParcelHelper.readBoolean(transact);
        transact.recycle();
        return readBoolean;
    }

    @Override
    public final ObjectWrapper getAdChoicesContent() throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        Parcel transact = transact(19, obtainParcel);
        ObjectWrapper asInterface = ObjectWrapper.Stub.asInterface(transact.readStrongBinder());
        transact.recycle();
        return asInterface;
    }

    /**
     * Unlike performClick and reportTouchEvent, this bundle-carrying call reads a reply and
     * returns the remote side's boolean answer.
     */
    @Override
    public final boolean recordImpression(Bundle extras) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ParcelHelper.writeBundle(obtainParcel, extras);
        Parcel transact = transact(16, obtainParcel);
        boolean readBoolean = ParcelHelper.readBoolean(transact);
        transact.recycle();
        return readBoolean;
    }

    /**
     * clearUnconfirmedClickListener, cancelUnconfirmedClick and recordCustomClickGesture send
     * empty one-way requests that differ only in code.
     */
    @Override
    public final void clearUnconfirmedClickListener() throws RemoteException {
        transactNoReply(28, obtainParcel());
    }

    @Override
    public final void cancelUnconfirmedClick() throws RemoteException {
        transactNoReply(22, obtainParcel());
    }

    /**
     * Same one-way bundle send as performClick, under code 17.
     */
    @Override
    public final void reportTouchEvent(Bundle extras) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ParcelHelper.writeBundle(obtainParcel, extras);
        transactNoReply(17, obtainParcel);
    }

    /**
     * The listener is written as a strong binder so the remote side can call back into this
     * process; UnifiedNativeAd passes a ForwardingContentCallback here.
     */
    @Override
    public final void setUnconfirmedClickListener(UnconfirmedClickListener2 unconfirmedClickListener) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ParcelHelper.writeStrongInterface(obtainParcel, unconfirmedClickListener);
        transactNoReply(21, obtainParcel);
    }

    @Override
    public final void recordCustomClickGesture() throws RemoteException {
        transactNoReply(27, obtainParcel());
    }

    /**
     * Decoded like getImages; UnifiedNativeAd resolves each binder entry through
     * ServiceHost.asInterface into an Asset.
     */
    @Override
    public final List getMuteReasons() throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        Parcel transact = transact(23, obtainParcel);
        ArrayList readList = ParcelHelper.readArrayList(transact);
        transact.recycle();
        return readList;
    }

    /**
     * Like setUnconfirmedClickListener, the listener crosses as a strong binder, and no reply is
     * read.
     */
    @Override
    public final void setAdEventListener(AdEventRemote adEventListener2) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ParcelHelper.writeStrongInterface(obtainParcel, adEventListener2);
        transactNoReply(26, obtainParcel);
    }

    /**
     * Sends the given Asset as a strong binder under code 25 with no reply.
     */
    @Override
    public final void muteWithReason(Asset asset) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ParcelHelper.writeStrongInterface(obtainParcel, asset);
        transactNoReply(25, obtainParcel);
    }
}
