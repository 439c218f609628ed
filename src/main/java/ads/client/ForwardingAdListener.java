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
        // The reporter's hooks bracket the delegate call; if the delegate throws, afterAdLoaded is
        // skipped.
        this.reporter.beforeAdLoaded();
        this.delegate.onAdLoaded();
        this.reporter.afterAdLoaded();
    }
}
