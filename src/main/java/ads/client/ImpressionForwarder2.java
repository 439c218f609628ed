package ads.client;

/**
 * Records an impression on the web view's cache whenever one exists.
 */
public final class ImpressionForwarder2 implements ImpressionListener {
    public final AdWebView3 adsManager;

    @Override
    public final void onAdImpression() {
        // When the cache is null the impression is dropped without error.
        if (this.adsManager.getCache() != null) {
            this.adsManager.getCache().recordImpression();
        }
    }

    public ImpressionForwarder2(AdWebView3 adWebView3) {
        this.adsManager = adWebView3;
    }
}
