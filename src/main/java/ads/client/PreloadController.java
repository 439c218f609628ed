/*
 * Registered as both a load and a show listener; a load does nothing, and each shown ad triggers
 * one preload attempt, which the preloader may refuse.
 */
package ads.client;

/**
 * Preloads a request's next ad once its ad is shown.
 */
public final class PreloadController implements AdLoadListener, AdShowListener {
    public final Preloader preloader;

    public PreloadController(Preloader preloader) {
        this.preloader = preloader;
    }

    @Override
    public final void onAdLoaded() {
    }

    /** Once the ad is shown, the next one is preloaded. */
    @Override
    public final void onAdShown() {
        preloader.preload();
    }
}
