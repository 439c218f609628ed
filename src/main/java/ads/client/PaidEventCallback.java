/*
 * On load it marks the ad loaded first, then tells the app's listener, then the metadata listener.
 * A listener that asks about the ad's state therefore already sees it as loaded.
 */
package ads.client;

/**
 * The load listener of a rewarded video ad's request (RewardedVideoAdImpl): marks the ad loaded,
 * tells the app's rewarded video listener (held by the PaidEventHolder) and then the ad's metadata
 * listener.
 */
public final class PaidEventCallback implements AdLoadListener {
    public final RewardedVideoAdImpl adImpl;
    public final PaidEventHolder listeners;

    public PaidEventCallback(RewardedVideoAdImpl adImpl, PaidEventHolder listeners) {
        this.adImpl = adImpl;
        this.listeners = listeners;
    }

    @Override
    public final void onAdLoaded() {
        // The mark comes before any listener is told.
        adImpl.markAdLoaded();
        listeners.onAdLoaded();
        // The metadata change is sent last, after the app's listener has heard of the load.
        adImpl.adEventHolder.onAdMetadataChanged();
    }
}
