/*
 * Loader builder whose only state is the listener passed to setOnPaidEventListener; loadAd and
 * every other setter have empty bodies and ignore their arguments. getInfo wraps this object in a
 * PlayServicesLoadListener. LoadFailureNotifier later reads the stored listener back through the
 * static getListener to report a failed load.
 */
package ads.client;

import app.nativead.model.ParcelableOptions;

public final class AdLoaderStub extends AdLoaderBuilder {
    public AdEventListener5 listener;

    /**
     * Static accessor so code outside the instance, such as LoadFailureNotifier, can read the
     * listener; it is null until one is set.
     */
    public static AdEventListener5 getListener(AdLoaderStub adLoaderObj) {
        return adLoaderObj.listener;
    }

    @Override
    public final RemoteAdLoader getInfo() {
        // Each call creates a new loader around this stub; nothing is cached between calls.
        return new PlayServicesLoadListener(this);
    }

    @Override
    public final void setOnPaidEventListener(AdEventListener5 adEventListener) {
        this.listener = adEventListener;
    }

    @Override
    public final void loadAd(String str, CustomTemplateListener keyedAdListener, OnCustomTemplateAdLoadedListener keyedClickListener) {
    }

    @Override
    public final void registerCallback(PublisherAdViewLoadedListener sizedAdListener, AdSize adSize) {
    }

    @Override
    public final void setAdListener(LoggerImpl logger) {
    }

    @Override
    public final void setBannerListener(NativeAdCallback loaderOptions) {
    }

    @Override
    public final void setRewardListener(ParcelableOptions options) {
    }

    @Override
    public final void setAppEventListener(UnifiedNativeAdLoadedListener formatListener) {
    }

    @Override
    public final void setVideoListener(ClientState clientState) {
    }

    @Override
    public final void setFullScreenListener(OnContentAdLoadedListener contentListener) {
    }

    @Override
    public final void setCorrelator(ChapterList chapterList) {
    }

    @Override
    public final void setOnContentListener(ValueProvider3 valueProvider) {
    }
}
