package ads.client;

/**
 * Forwards ad impressions to the web view's cache.
 */
public final class ImpressionForwarder implements ImpressionListener {
    public final AdWebView ad;

    public ImpressionForwarder(AdWebView ad) {
        this.ad = ad;
    }

    @Override
    public final void onAdImpression() {
        // The cache is optional. Without one, the impression is dropped.
        if (ad.getCache() != null) {
            ad.getCache().onImpression();
        }
    }
}
