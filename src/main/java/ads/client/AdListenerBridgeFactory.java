/*
 * Each get builds a new AdListenerBridge around an anonymous app.ads.core.AdListener. That
 * listener passes only onAdClicked and onAdClosed on to the request's AdListener, so of the
 * bridge's seven events only those two reach it.
 */
package ads.client;

/**
 * Makes the bridge that hands the request's ad events to its ad listener.
 */
public final class AdListenerBridgeFactory implements Factory<AdListenerBridge> {
    public final AdListener adListener;

    public AdListenerBridgeFactory(AdListener adListener) {
        this.adListener = adListener;
    }

    @Override
    public final AdListenerBridge get() {
        // The bridge speaks to the public listener type; the request's listener hears its clicks and closes.
        return new AdListenerBridge(new app.ads.core.AdListener() {
            @Override
            public void onAdClicked() {
                adListener.onAdClicked();
            }

            @Override
            public void onAdClosed() {
                adListener.onAdClosed();
            }
        });
    }

    /**
     * This only wraps the constructor; get may be called many times and builds a new bridge on
     * each call.
     */
    public static AdListenerBridgeFactory create(AdListener adListener) {
        return new AdListenerBridgeFactory(adListener);
    }
}
