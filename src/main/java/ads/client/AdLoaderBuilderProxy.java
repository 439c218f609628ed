/*
 * Client-side Binder proxy for the remote object named by the IAdLoaderBuilder descriptor. Each
 * method packs its arguments into a Parcel from the base class's obtainParcel and sends them under
 * a fixed transaction code. Listener arguments go as binders through writeInterface, and value
 * arguments go through writeParcelable. Only getInfo, under code 1, reads a reply, which it turns
 * into a RemoteAdLoader. Every other method sends its call without reading anything back.
 */
package ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import app.nativead.model.ParcelableOptions;

public final class AdLoaderBuilderProxy extends BinderProxyBase implements RemoteAdService {
    public AdLoaderBuilderProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IAdLoaderBuilder");
    }

    @Override
    public final void loadAd(String adUnitId, CustomTemplateListener customTemplateLoadedListener, OnCustomTemplateAdLoadedListener publisherAdViewOptions) {
        // Parcel fields are read back by position, so adUnitId must come first and the two binders
        // must follow in parameter order under code 5.
        Parcel data = obtainParcel();
        data.writeString(adUnitId);
        ParcelHelper.writeInterface(data, customTemplateLoadedListener);
        ParcelHelper.writeInterface(data, publisherAdViewOptions);
        transactNoReply(5, data);
    }

    @Override
    public final RemoteAdLoader getInfo() {
        RemoteAdLoader loader;
        // The reply Parcel belongs to this method and is recycled after its binder is read.
        Parcel reply = transactWithReply(1, obtainParcel());
        IBinder binder = reply.readStrongBinder();
        // A null binder in the reply gives a null loader, not a proxy.
        if (binder == null) {
            loader = null;
        } else {
            // When the binder lives in this process, queryLocalInterface returns the object itself
            // and calls skip marshalling; otherwise the binder is wrapped in an AdLoaderProxy.
            IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAdLoader");
            if (local instanceof RemoteAdLoader) {
                loader = (RemoteAdLoader) local;
            } else {
                loader = new AdLoaderProxy(binder);
            }
        }
        reply.recycle();
        return loader;
    }

    @Override
    public final void registerCallback(PublisherAdViewLoadedListener listener, AdSize adSize) {
        Parcel data = obtainParcel();
        ParcelHelper.writeInterface(data, listener);
        ParcelHelper.writeParcelable(data, adSize);
        transactNoReply(8, data);
    }

    @Override
    public final void setAdListener(LoggerImpl listener) {
        Parcel data = obtainParcel();
        ParcelHelper.writeInterface(data, listener);
        transactNoReply(14, data);
    }

    @Override
    public final void setFullScreenListener(OnContentAdLoadedListener fullScreenContentCallback) {
        Parcel data = obtainParcel();
        ParcelHelper.writeInterface(data, fullScreenContentCallback);
        transactNoReply(4, data);
    }

    @Override
    public final void setRewardListener(ParcelableOptions onUserEarnedRewardListener) {
        Parcel data = obtainParcel();
        // This method and the ones under codes 6 and 13 write their argument as a parcelable value
        // rather than a binder, despite their listener-style names.
        ParcelHelper.writeParcelable(data, onUserEarnedRewardListener);
        transactNoReply(9, data);
    }

    @Override
    public final void setBannerListener(NativeAdCallback adListener) {
        Parcel data = obtainParcel();
        ParcelHelper.writeInterface(data, adListener);
        transactNoReply(3, data);
    }

    @Override
    public final void setVideoListener(ClientState customRenderedAdLoadedListener) {
        Parcel data = obtainParcel();
        ParcelHelper.writeParcelable(data, customRenderedAdLoadedListener);
        transactNoReply(13, data);
    }

    @Override
    public final void setAppEventListener(UnifiedNativeAdLoadedListener onCustomClickListener) {
        Parcel data = obtainParcel();
        ParcelHelper.writeInterface(data, onCustomClickListener);
        transactNoReply(10, data);
    }

    @Override
    public final void setOnPaidEventListener(AdEventListener5 onPaidEventListener) {
        Parcel data = obtainParcel();
        ParcelHelper.writeInterface(data, onPaidEventListener);
        transactNoReply(2, data);
    }

    @Override
    public final void setCorrelator(ChapterList correlator) {
        Parcel data = obtainParcel();
        ParcelHelper.writeParcelable(data, correlator);
        transactNoReply(6, data);
    }

    @Override
    public final void setOnContentListener(ValueProvider3 contentListener) {
        Parcel data = obtainParcel();
        ParcelHelper.writeInterface(data, contentListener);
        transactNoReply(7, data);
    }
}
