/*
 * Declares the operations of a remote ad service as an IInterface, so an implementation also
 * exposes asBinder. Besides an info getter and a load call taking an ad string with two listeners,
 * it offers setters that hand each kind of listener, options object or state to the service.
 */
package ads.client;

import android.os.IInterface;

import app.nativead.model.ParcelableOptions;

public interface RemoteAdService extends IInterface {
    RemoteAdLoader getInfo();

    void loadAd(String str, CustomTemplateListener customTemplateListener, OnCustomTemplateAdLoadedListener onCustomTemplateAdLoadedListener);

    void registerCallback(PublisherAdViewLoadedListener publisherAdViewLoadedListener, AdSize adSize);

    void setAdListener(LoggerImpl loggerImpl);

    void setAppEventListener(UnifiedNativeAdLoadedListener unifiedNativeAdLoadedListener);

    void setBannerListener(NativeAdCallback nativeAdCallback);

    void setCorrelator(ChapterList chapterList);

    void setFullScreenListener(OnContentAdLoadedListener onContentAdLoadedListener);

    void setOnContentListener(ValueProvider3 valueProvider3);

    void setOnPaidEventListener(AdEventListener5 adEventListener5);

    void setRewardListener(ParcelableOptions rewardBasedVideoAdRequestParcel);

    void setVideoListener(ClientState clientState);
}
