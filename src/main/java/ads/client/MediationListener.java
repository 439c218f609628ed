/*
 * The callback contract for one adapter load: onAdLoaded on success, reportError with a code on
 * failure, and setAdView to pass on the rendered ad's listener.
 */
package ads.client;

/**
 * The listener of a mediation adapter's load, as an AdapterLoaderResult holds it: hears that the
 * ad loaded or the error code it failed with.
 */
public interface MediationListener extends ResultListener3 {
    void onAdLoaded();

    void reportError(int errorCode);

    /** The listener of the ad that the adapter's load rendered, which its events go on to (AdViewRenderer). */
    void setAdView(AdEventCallbacks listener);
}
