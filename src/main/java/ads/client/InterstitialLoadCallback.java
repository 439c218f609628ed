/*
 * Before passing a load result on to InternalListener, gives the owner's video events the owner's
 * current video controller, on both success and failure.
 */
package ads.client;

public final class InterstitialLoadCallback extends InternalListener {
    public final AdViewController interstitialOwner;

    public InterstitialLoadCallback(AdViewController adViewController) {
        this.interstitialOwner = adViewController;
    }

    @Override // ads.client.InternalListener
    public final void onAdFailedToLoad(int i) {
        // Runs before the superclass call, so the update is done before the event is passed on.
        AdViewController.getVideoEventsOf(this.interstitialOwner).setVideoController(this.interstitialOwner.getVideoController());
        super.onAdFailedToLoad(i);
    }

    @Override // ads.client.InternalListener
    public final void onAdLoaded() {
        AdViewController.getVideoEventsOf(this.interstitialOwner).setVideoController(this.interstitialOwner.getVideoController());
        super.onAdLoaded();
    }
}
