package ads.client;

import android.os.Bundle;

import sdk.client.services.core.objectwrapper.ObjectWrapper;

/**
 * Ad manager whose loads always fail. Queries return null, false or an empty Bundle, and every
 * setter except setAdListener does nothing.
 */
public final class StubAdView extends BaseAdManager {
    public AdEventListener listener;

    /**
     * Static accessor for the stored listener. getAdListener does not return it and always gives
     * null.
     */
    public static AdEventListener getListener(StubAdView adView) {
        return adView.listener;
    }

    @Override
    public final Bundle getExtras() {
        // Returns a new empty Bundle on each call, so callers can modify it freely.
        return new Bundle();
    }

    @Override
    public final boolean loadAd(AdRequestParcel adRequest) {
        AdsLog.error("This app is using a lightweight version of the Google Mobile Ads SDK that requires the latest Google Play services to be installed, but Google Play services is either missing or out of date.");
        // The failure is posted to the main handler rather than reported inside this call, so the
        // listener hears of it later on the main thread.
        AdUtils.MAIN_HANDLER.post(new FailedToLoadNotifier(this));
        return false;
    }

    @Override
    public final void setAdListener(AdEventListener adEventListener) {
        // Only the most recently set listener is kept.
        this.listener = adEventListener;
    }

    @Override
    public final String getAdapterName() {
        return null;
    }

    @Override
    public final void setImmersive(boolean z) {
    }

    @Override
    public final void setUserId(String str) {
    }

    @Override
    public final void setEventNotifier(EventNotifier eventNotifier) {
    }

    @Override
    public final void setRewardedAdListener(RewardedAdListener listener) {
    }

    @Override
    public final String getResponseId() {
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
        // This is never true, because loadAd never succeeds.
        return false;
    }

    @Override
    public final boolean isReady() {
        // This is never true, because nothing ever loads.
        return false;
    }

    @Override
    public final void setIntValue(IntValueParcel intValueParcel) {
    }

    @Override
    public final void setEnabled(boolean z) {
    }

    @Override
    public final void setValueProvider(ValueProvider valueProvider) {
    }

    @Override
    public final void setAdClickCallback(AdClickCallback adClickCallback) {
    }

    @Override
    public final void setAdSize(AdSize adSize) {
    }

    @Override
    public final void setPairEventListener(PairEventListener pairEventListener) {
    }

    @Override
    public final void stopLoading() {
    }

    @Override
    public final void setPurchaseListener(PurchaseListener purchaseListener, String str) {
    }

    @Override
    public final PairEventListener getPairEventListener() {
        return null;
    }

    @Override
    public final void setInAppListener(InAppListener inAppListener) {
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
    public final void recordImpression() {
    }

    @Override
    public final void setVideoOptions(VideoOptionsParcelable videoOptionsParcels) {
    }

    @Override
    public final ObjectWrapper getWrappedView() {
        return null;
    }

    @Override
    public final AdEventListener getAdListener() {
        return null;
    }

    @Override
    public final void setAdUnitId(String str) {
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
