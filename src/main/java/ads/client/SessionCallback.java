/*
 * Consumer that takes a banner ad result and completes the held init task with that ad's player.
 */
package ads.client;

public final class SessionCallback implements PendingLoader {
    public final InitTask engine;

    public SessionCallback(DelegatingFuture adapter, InitTask engine) {
        this.engine = engine;
    }

    @Override
    public final void accept(Object obj) {
        // The accepted object must be a BannerAd, or the cast throws ClassCastException.
        BannerAd bannerAd = (BannerAd) obj;
        AdLog.logVerbose("Getting a new session for JS Engine.");
        this.engine.complete(bannerAd.getPlayer());
    }
}
