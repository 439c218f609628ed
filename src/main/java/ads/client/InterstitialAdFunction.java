/*
 * The loaded value is ignored; each apply asks the component for its ad again, so the result is
 * whatever getAd returns at that moment.
 */
package ads.client;

/** Once an interstitial's page has loaded, gives the ad that its component yields. */
public final class InterstitialAdFunction implements Mapper<Object, AdRenderer> {
    public final InterstitialComponent component;

    public InterstitialAdFunction(InterstitialComponent component) {
        this.component = component;
    }

    @Override
    public final AdRenderer apply(Object loaded) {
        return component.getAd();
    }
}
