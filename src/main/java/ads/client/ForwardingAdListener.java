package ads.client;

public final class ForwardingAdListener implements AdLoadListener {
    public final RewardedAdImpl reporter;
    public AdLoadListener delegate;

    public ForwardingAdListener(RewardedAdImpl adImpl, AdLoadListener adLoadListener) {
        this.reporter = adImpl;
        this.delegate = adLoadListener;
    }

    @Override
    public final void onAdLoaded() {
        // The ad is marked loaded before the delegate hears of it, and its metadata is announced
        // after; if the delegate throws, that announcement is skipped.
        this.reporter.markShown();
        this.delegate.onAdLoaded();
        this.reporter.onAdMetadataChanged();
    }
}
