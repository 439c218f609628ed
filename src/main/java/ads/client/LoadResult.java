/*
 * Plain holder whose fields start null and are set after construction; the two getters read them
 * back.
 */
package ads.client;

/**
 * What a format's load yields (AdRenderer for the interstitial; AdPayload lists them): the request
 * and response it was loaded for, the adapter's class name, and the listener sets its load reports
 * to. FieldInjector fills these after construction.
 */
public abstract class LoadResult {
    public SignalCollector listener;
    public AdLoadedBroadcaster adListener;
    public AdResponse adResponse;
    public RenderRequest adapterData;
    public String className;

    /** The class name of the adapter that loaded the ad. */
    public final String getClassName() {
        return className;
    }

    /** The ad unit of the request that the ad was loaded for. */
    public String getAdUnitId() {
        // Follows adapterData through configHolder to config, so it throws NullPointerException if
        // any link is still null, for example before the fields are filled.
        return adapterData.configHolder.config.adUnitId;
    }
}
