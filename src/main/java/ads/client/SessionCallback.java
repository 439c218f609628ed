package ads.client;

public final class SessionCallback implements SuccessCallback {
    public final InitTask engine;

    public SessionCallback(Adapter adapter, InitTask engine) {
        this.engine = engine;
    }

    @Override
    public final void onSuccess(Object obj) {
        BannerAd bannerAd = (BannerAd) obj;
        AdLog.logVerbose("Getting a new session for JS Engine.");
        this.engine.complete(bannerAd.getPlayer());
    }
}
