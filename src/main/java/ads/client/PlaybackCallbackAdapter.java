/*
 * Routes ad callbacks to two listener objects kept here, passing the other broadcasters to
 * AdListenerAdapter. Show failures go to playerListener.onError. Reward events and loaded rewarded
 * ads both reach eventListener.onAdFailed as a RewardItem. Opened and closed both reach
 * onAdClicked, video end reaches onAdClosed, and metadata is ignored.
 */
package ads.client;

import android.os.Bundle;

public final class PlaybackCallbackAdapter extends AdListenerAdapter {

    public ListenerSet eventListener;
    public ImpressionBroadcaster playerListener;

    public PlaybackCallbackAdapter(AdClickBroadcaster actionBroadcaster, DependencySet initializer,
                                   AdEventNotifier crashBroadcaster, AdLoadedBroadcaster adMetadataBroadcaster, ImpressionBroadcaster audioCapabilities,
                                   AdCallbackSet rendererMediaClockSource, AdListenerBroadcaster dataSourceFactory,
                                   LifecycleListenerSet cryptoInfoFactory, ListenerSet codecLifecycleListeners) {
        // audioCapabilities and codecLifecycleListeners are not handed to the superclass; they are
        // kept in the fields below.
        super(actionBroadcaster, initializer, crashBroadcaster, adMetadataBroadcaster, rendererMediaClockSource, cryptoInfoFactory, dataSourceFactory);
        this.eventListener = codecLifecycleListeners;
        this.playerListener = audioCapabilities;
    }

    @Override
    public final void onAdFailedToShow(int reson) {
        playerListener.onError(reson);
    }

    @Override
    public final void onUserEarnedReward(AdEvent p0) {
        // Copies type and amount from the event into a new RewardItem.
        eventListener.onAdFailed(new RewardItem(p0.getType(), p0.getAmount()));
    }

    @Override
    public final void onAdMetadata(Bundle data) {

    }

    @Override
    public final void onRewardedAdOpened() {
        eventListener.onAdClicked();
    }

    @Override
    public final void onVideoEnd() {
        eventListener.onAdClosed();
    }

    @Override
    public final void onRewardedAdLoaded(RewardItem a) {
        eventListener.onAdFailed(a);
    }

    @Override
    public final void onRewardedAdClosed() {
        eventListener.onAdClicked();
    }
}
