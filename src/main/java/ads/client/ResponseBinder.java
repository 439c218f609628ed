/*
 * Pairs an RTB interstitial's ad response with the adapter listener that hears show failures. The
 * listener is set after construction, so it can be null.
 */
package ads.client;

/**
 * The show side of an RTB interstitial (RtbInterstitialLoader): the ad response it was loaded from and
 * the component's listener of the adapter's events (AbstractConfigHolder.getAdapterWrapper), which
 * hears when the adapter has no interstitial to show.
 */
public final class ResponseBinder {
    public final AdResponse response;
    /**
     * Null until setAdapter is called.
     */
    public AdListenerAdapter adapter;

    public ResponseBinder(AdResponse response) {
        this.response = response;
    }

    public final void setAdapter(AdListenerAdapter adapter) {
        this.adapter = adapter;
    }

    /** The adapter refused to show: its listener hears the failure with the internal error code 0. */
    public final void onShowFailed() {
        AdsLog.warn("The adapter could not show the interstitial.");
        // Without an adapter the failure is only logged.
        if (adapter != null) {
            adapter.onAdFailedToShow(0);
        }
    }
}
