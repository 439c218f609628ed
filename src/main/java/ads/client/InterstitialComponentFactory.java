/*
 * Has one abstract create method; the subclass in InterstitialAdRendererFactory returns a new
 * component on every call.
 */
package ads.client;

/**
 * Builds the component of one interstitial rendered in an ad web view (InterstitialAdRenderer),
 * from the request and response and the ad's show module.
 */
public abstract class InterstitialComponentFactory {
    public abstract InterstitialComponent create(AdContext context, InterstitialShowModule module);
}
