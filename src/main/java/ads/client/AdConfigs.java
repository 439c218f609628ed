package ads.client;

/**
 * One banner request (AdComponentImpl is the request graph's own): the banner it yields and the
 * listener that hears how the request ended.
 */
public abstract class AdConfigs {
    /** The banner, rendered and ready to show; it fails with an ErrorCodeException's code. */
    public abstract ListenableFuture<ConfigEntry> getBannerAdResult();

    public abstract AdLoadListener3 getAdListener();

    /** The bindings of one banner of this request, rendered in the module's view. */
    public ScopedBindings createBindings(AdContext context, ConfigModule module) {
        return new BannerBindings(context, module);
    }

    /** The custom-rendered ad of this request, whose renderer reports through the bridge. */
    public HtmlView create(AdContext context, WebViewBridge bridge) {
        return new HtmlView(context, bridge);
    }
}
