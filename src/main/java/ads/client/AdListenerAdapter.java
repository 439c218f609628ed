/*
 * Forwards ad mediation callbacks to seven collaborators passed to the constructor, one for each
 * kind of event: clicks, impressions, leaving the app, loads, app events, open and close, and
 * video playback. Each handled callback makes exactly one call on the matching collaborator and
 * returns. The failure, reward, metadata, show-failure and info callbacks have empty bodies, so
 * those events reach none of the collaborators. The class keeps no state beyond its final
 * references, so it expects no particular order of calls.
 */
package ads.client;

import android.os.Bundle;

public class AdListenerAdapter extends MediationListenerStub {
    public final AdClickBroadcaster clickBroadcaster;
    public final ImpressionNotifier impressionNotifier;
    public final AdEventNotifier adEventNotifier;
    public final AdLoadedBroadcaster loadedBroadcaster;
    public final AppEventSink appEventSink;
    public final LifecycleListenerSet lifecycleListeners;
    public final VideoEventNotifier videoEventNotifier;

    public AdListenerAdapter(AdClickBroadcaster adClickBroadcaster, ImpressionNotifier impressionNotifier, AdEventNotifier adEventNotifier, AdLoadedBroadcaster adLoadedBroadcaster, AppEventSink appEventSink, LifecycleListenerSet lifecycleListenerSet, VideoEventNotifier videoEventNotifier) {
        this.clickBroadcaster = adClickBroadcaster;
        this.impressionNotifier = impressionNotifier;
        this.adEventNotifier = adEventNotifier;
        this.loadedBroadcaster = adLoadedBroadcaster;
        this.appEventSink = appEventSink;
        this.lifecycleListeners = lifecycleListenerSet;
        this.videoEventNotifier = videoEventNotifier;
    }

    /**
     * The error code is dropped, and no collaborator hears about a failed load.
     */
    @Override
    public final void onAdFailedToLoad(int i) {
    }

    @Override
    public final void onAppEvent(String str, String str2) {
        this.appEventSink.onAppEvent(str, str2);
    }

    @Override
    public final void onRewardItem(NativeCustomTemplateAd nativeCustomTemplateAd, String str) {
    }

    @Override
    public void onRewardedAdOpened() {
        // An opened rewarded ad goes to the video notifier, not to the lifecycle set that
        // onAdOpened uses.
        this.videoEventNotifier.onRewardedAdOpened();
    }

    @Override
    public final void onRewardedAdError(String str) {
    }

    @Override
    public final void onVideoStart() {
        this.videoEventNotifier.onVideoStart();
    }

    @Override
    public final void onAdClicked() {
        this.clickBroadcaster.onAdClicked();
    }

    @Override
    public final void onAdClosed() {
        // Closing the ad tells the lifecycle listener set that its overlay is gone.
        this.lifecycleListeners.onDestroyed();
    }

    @Override
    public final void onAdImpression() {
        this.impressionNotifier.onAdImpression();
    }

    @Override
    public final void onAdLeftApplication() {
        // Leaving the application is the only event routed to the general ad event notifier.
        this.adEventNotifier.notifyAdLeftApplication();
    }

    @Override
    public final void onAdLoaded() {
        this.loadedBroadcaster.onAdLoaded();
    }

    @Override
    public final void onAdOpened() {
        // Opening the ad tells the lifecycle listener set that its overlay opened.
        this.lifecycleListeners.onOpened();
    }

    @Override
    public final void onVideoPause() {
        this.videoEventNotifier.onVideoPause();
    }

    @Override
    public void onAdMetadata(Bundle bundle) {
    }

    @Override
    public void onAdFailedToShow(int i) {
    }

    @Override
    public void onVideoEnd() {
        this.videoEventNotifier.onVideoEnd();
    }

    /**
     * Earned rewards and the rewarded-ad load and close callbacks are not passed on.
     */
    @Override
    public void onUserEarnedReward(AdEvent adEvent) {
    }

    @Override
    public void onRewardedAdLoaded(RewardItem rewardInfo) {
    }

    @Override
    public void onRewardedAdClosed() {
    }

    @Override
    public final void onAdInfo(BinderMarker binderMarker) {
    }
}
