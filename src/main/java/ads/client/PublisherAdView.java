/*
 * Wraps a view held in a ConfigEntry as an AdBaseService, hosting it in a FrameLayout sized to the
 * entry's ad size. Calls the entry can serve, such as destroy, refresh, pause, resume, resizing
 * and the video controller, are passed on to it. The ad unit lookup in getMediationInfo,
 * getVideoOptions and the listener getter read the AdSlot or the stored listener. Loading, most
 * setters and interstitial calls are unsupported: they log, do nothing, or return false or empty
 * values. pause, resume and destroy check that they run on the main thread.
 */
package ads.client;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import ads.signals.internal.ServiceLocator;
import sdk.client.services.core.objectwrapper.ObjectWrapper;
import ipc.objectwrapper.ObjectWrapper2;

import java.util.Collections;

public final class PublisherAdView extends AdBaseService {
    public final AdSlot adParams;
    /**
     * May be null, since the constructor parameter is nullable; getAdListenerInstance returns it
     * unchanged.
     */
    public final AdEventListener5 adListener;
    public final Context context;
    public final ViewGroup container;
    public final ConfigEntry wrappedView;

    public PublisherAdView(Context context, @Nullable AdEventListener5 adListener, AdSlot adParams, ConfigEntry wrappedView) {
        this.context = context;
        this.adListener = adListener;
        this.adParams = adParams;
        // context and wrappedView are assigned before the container is built because getAdSize,
        // called below, reads both.
        this.wrappedView = wrappedView;
        ViewGroup container = new FrameLayout(this.context);
        // The layout is new, so this removal finds nothing to remove; the wrapped view then
        // becomes its only child.
        container.removeAllViews();
        container.addView(this.wrappedView.getView(), ServiceLocator.getOsVersion().createLayoutParams());
        // getAdSize builds a fresh AdSize from the entry's size info on each call, so the two
        // minimums come from two separate lookups of the same source.
        container.setMinimumHeight(getAdSize().height);
        container.setMinimumWidth(getAdSize().width);
        this.container = container;
    }

    @Override // ads.client.AdBaseService
    public final String getMediationAdapterClassName() {
        return wrappedView.getMediationAdapterClassName();
    }

    @Override // ads.client.AdBaseService
    public final Bundle getAdMetadata() {
        AdsLog.info("getAdMetadata is not supported in Publisher AdView returned by AdLoader.");
        // Returns a new empty Bundle each time rather than null, so callers can read from it
        // directly.
        return new Bundle();
    }

    @Override // ads.client.AdBaseService
    public final void setAppEventListener(EventNotifier2 metadataListener) {
        AdsLog.info("setAdMetadataListener is not supported in Publisher AdView returned by AdLoader.");
    }

    @Override // ads.client.AdBaseService
    public final void setImmersiveMode(boolean immersiveModeEnabled) {
    }

    @Override // ads.client.AdBaseService
    public final String getAdUnitId() {
        // Answers from the wrapped entry, while getMediationInfo returns the AdSlot's adUnitId
        // instead.
        return wrappedView.getAdUnitId();
    }

    @Override // ads.client.AdBaseService
    public final boolean isLoading() {
        // Fixed answer: this view never reports a load in progress, which matches loadAd refusing
        // every request.
        return false;
    }

    @Override // ads.client.AdBaseService
    public final void setCustomData(String customData) {
    }

    @Override // ads.client.AdBaseService
    public final void destroy() {
        Preconditions.checkMainThread("destroy must be called on the main UI thread.");
        // Destruction is delegated entirely to the entry; the container is left as it is.
        wrappedView.destroy();
    }

    @Override // ads.client.AdBaseService
    public final void showInterstitial() {
    }

    @Override // ads.client.AdBaseService
    public final VideoController getVideoController() {
        return wrappedView.getVideoController();
    }

    @Override // ads.client.AdBaseService
    public final boolean isReady() {
        // Always false, as this wrapper does not show interstitials.
        return false;
    }

    @Override // ads.client.AdBaseService
    public final void setManualImpressionsEnabled(boolean manualImpressionsEnabled) {
        AdsLog.info("setManualImpressionsEnabled is not supported in Publisher AdView returned by AdLoader.");
    }

    @Override // ads.client.AdBaseService
    public final void setAppEventsSink(RewardedAdListener onPaidEventListener) {
    }

    @Override // ads.client.AdBaseService
    public final void setAdListenerWrapper(ValueProvider3 correlationIdProvider) {
        AdsLog.info("setCorrelationIdProvider is not supported in Publisher AdView returned by AdLoader.");
    }

    @Override // ads.client.AdBaseService
    public final void stopLoading() {
    }

    @Override // ads.client.AdBaseService
    public final void setFullScreenCallback(AdClickCallback adClickListener) {
        AdsLog.info("setAdClickListener is not supported in Publisher AdView returned by AdLoader.");
    }

    @Override // ads.client.AdBaseService
    public final void setUserId(String userId) {
    }

    @Override // ads.client.AdBaseService
    public final void setAdSize(AdSize adSize) {
        ConfigEntry entry = this.wrappedView;
        if (entry != null) {
            // Resizing targets the container this class built, not the wrapped view directly.
            entry.setAdSize(this.container, adSize);
        }
    }

    @Override // ads.client.AdBaseService
    public final boolean loadAd(AdRequestParcel adRequest) {
        AdsLog.info("loadAd is not supported for a Publisher AdView returned from AdLoader.");
        // Refuses every request: it logs and returns false without touching the entry.
        return false;
    }

    @Override // ads.client.AdBaseService
    public final void setVideoOptions(PairEventListener appEventListener) {
        AdsLog.info("setAppEventListener is not supported in Publisher AdView returned by AdLoader.");
    }

    @Override // ads.client.AdBaseService
    public final PairEventListener getVideoOptions() {
        // Returns the listener stored in the AdSlot; setVideoOptions only logs, so nothing set
        // there ever shows up here.
        return this.adParams.appEventListener;
    }

    @Override // ads.client.AdBaseService
    public final AdSize getAdSize() {
        // Wraps the entry's single size info in a one-element list for the factory.
        return AdSizeFactory.create(this.context, Collections.singletonList(this.wrappedView.getAdSizeInfo()));
    }

    @Override // ads.client.AdBaseService
    public final String getMediationInfo() {
        return this.adParams.adUnitId;
    }

    @Override // ads.client.AdBaseService
    public final void setVideoEventListener(VideoEventListenerApi onCustomRenderedAdLoadedListener) {
        AdsLog.info("setOnCustomRenderedAdLoadedListener is not supported in Publisher AdView returned by AdLoader.");
    }

    @Override // ads.client.AdBaseService
    public final void prepareAd() {
        // Preparing the ad means asking the entry to refresh it.
        wrappedView.refresh();
    }

    @Override // ads.client.AdBaseService
    public final ObjectWrapper getAppEventSink() {
        // Hands out the container rather than the bare wrapped view, wrapped for passing through
        // the ObjectWrapper interface.
        return ObjectWrapper2.wrap(this.container);
    }

    @Override // ads.client.AdBaseService
    public final void pause() {
        Preconditions.checkMainThread("destroy must be called on the main UI thread.");
        // Passes null to the lifecycle callback, and resume below does the same.
        wrappedView.getLifecycle().onPause(null);
    }

    @Override // ads.client.AdBaseService
    public final void setPurchaseListener(PurchaseListener renderer, String name) {
    }

    @Override // ads.client.AdBaseService
    public final void resume() {
        Preconditions.checkMainThread("destroy must be called on the main UI thread.");
        wrappedView.getLifecycle().onResume(null);
    }

    @Override // ads.client.AdBaseService
    public final void setRequestConfig(VideoOptionsParcelable videoOptions) {
        AdsLog.info("setVideoOptions is not supported in Publisher AdView returned by AdLoader.");
    }

    @Override // ads.client.AdBaseService
    public final AdEventListener5 getAdListenerInstance() {
        return this.adListener;
    }

    @Override // ads.client.AdBaseService
    public final void setOnAdMetadataListener(IntValueParcel intRewardListener) {
    }

    @Override // ads.client.AdBaseService
    public final void setContentFilter(ContentFilter listener) {
    }

    @Override // ads.client.AdBaseService
    public final void setAdListener(AdEventListener5 adListener) {
        AdsLog.info("setAdListener is not supported in Publisher AdView returned by AdLoader.");
    }
}
