/*
 * AdBaseService implementation that never loads or shows an ad and keeps one piece of state, the
 * listener passed to setAdListener. loadAd logs an error saying the required services are missing
 * or out of date. It then posts a FailedToLoadNotifier built from this view to the main handler
 * and returns false. The static getListener exposes the stored listener to code outside the
 * instance. The other getters return null, false or an empty Bundle, and the remaining setters and
 * lifecycle calls ignore their arguments.
 */
package ads.client;

import android.os.Bundle;

import sdk.client.services.core.objectwrapper.ObjectWrapper;

public final class StubAdView extends AdBaseService {
    public AdEventListener5 listener;

    /**
     * Static accessor for the stored listener. getAdListenerInstance does not return it and always gives
     * null.
     */
    public static AdEventListener5 getListener(StubAdView adView) {
        return adView.listener;
    }

    @Override
    public final Bundle getAdMetadata() {
        return new Bundle();
    }

    @Override
    public final boolean loadAd(AdRequestParcel adRequest) {
        AdsLog.error("This app is using a lightweight version of the Google Mobile Ads SDK that requires the latest Google Play services to be installed, but Google Play services is either missing or out of date.");
        AdUtils.MAIN_HANDLER.post(new FailedToLoadNotifier(this));
        return false;
    }

    @Override
    public final void setAdListener(AdEventListener5 adEventListener) {
        // Overwrites any earlier listener; passing null clears it, so later reads through
        // getListener return null.
        this.listener = adEventListener;
    }

    @Override
    public final String getMediationAdapterClassName() {
        return null;
    }

    @Override
    public final void setImmersiveMode(boolean z) {
    }

    @Override
    public final void setUserId(String str) {
    }

    @Override
    public final void setAppEventListener(EventNotifier2 eventNotifier) {
    }

    @Override
    public final void setAppEventsSink(RewardedAdListener listener) {
    }

    @Override
    public final String getMediationInfo() {
        return null;
    }

    @Override
    public final void destroy() {
    }

    @Override
    public final VideoController getVideoController() {
        return null;
    }

    @Override
    public final boolean isLoading() {
        return false;
    }

    @Override
    public final boolean isReady() {
        return false;
    }

    @Override
    public final void setOnAdMetadataListener(IntValueParcel intValueParcel) {
    }

    @Override
    public final void setManualImpressionsEnabled(boolean z) {
    }

    @Override
    public final void setAdListenerWrapper(ValueProvider3 valueProvider) {
    }

    @Override
    public final void setFullScreenCallback(AdClickCallback adClickCallback) {
    }

    @Override
    public final void setAdSize(AdSize adSize) {
    }

    @Override
    public final void setVideoOptions(PairEventListener pairEventListener) {
    }

    @Override
    public final void stopLoading() {
    }

    @Override
    public final void setPurchaseListener(PurchaseListener purchaseListener, String str) {
    }

    @Override
    public final PairEventListener getVideoOptions() {
        return null;
    }

    @Override
    public final void setContentFilter(ContentFilter inAppListener) {
    }

    @Override
    public final AdSize getAdSize() {
        return null;
    }

    @Override
    public final String getAdUnitId() {
        return null;
    }

    @Override
    public final void prepareAd() {
    }

    @Override
    public final void setRequestConfig(VideoOptionsParcelable videoOptionsParcels) {
    }

    @Override
    public final ObjectWrapper getAppEventSink() {
        return null;
    }

    @Override
    public final AdEventListener5 getAdListenerInstance() {
        return null;
    }

    @Override
    public final void setCustomData(String str) {
    }

    @Override
    public final void setVideoEventListener(VideoEventListenerApi videoEventListener) {
    }

    @Override
    public final void pause() {
    }

    @Override
    public final void resume() {
    }

    @Override
    public final void showInterstitial() {
    }
}
