/*
 * Passes metadata-change callbacks to the given listener only when RewardedAdImpl.wasShown reports
 * true for the held ad and a listener is present; otherwise the callback is dropped.
 */
package ads.client;

public final class GuardedEventForwarder extends OnAdMetadataChangedListenerStub {
    public final RewardedAdImpl rewardedAd;
    public final AdMetadataListener listener;

    public GuardedEventForwarder(RewardedAdImpl rewardedAdImpl, AdMetadataListener adMetadataListener) {
        this.rewardedAd = rewardedAdImpl;
        this.listener = adMetadataListener;
    }

    @Override
    public final void onAdMetadataChanged() {
        if (RewardedAdImpl.wasShown(this.rewardedAd) && this.listener != null) {
            this.listener.onAdMetadataChanged();
        }
    }
}
