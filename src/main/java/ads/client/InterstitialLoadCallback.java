package ads.client;

public final class InterstitialLoadCallback extends ForwardingAdListener {
    public final AdViewController interstitialOwner;

    public InterstitialLoadCallback(AdViewController adViewController) {
        this.interstitialOwner = adViewController;
    }

    @Override // app.sdk.platform.services.internal.ads.ForwardingAdListener
    public final void onAdFailedToLoad(int i) {
        AdViewController.getVideoEventsOf(this.interstitialOwner).setVideoController(this.interstitialOwner.getVideoController());
        super.onAdFailedToLoad(i);
    }

    @Override // app.sdk.platform.services.internal.ads.ForwardingAdListener
    public final void onAdLoaded() {
        AdViewController.getVideoEventsOf(this.interstitialOwner).setVideoController(this.interstitialOwner.getVideoController());
        super.onAdLoaded();
    }
}
