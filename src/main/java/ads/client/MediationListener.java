package ads.client;

/**
 * The listener of a mediation adapter's load, as an AdapterLoaderResult holds it: hears that the
 * ad loaded or the error code it failed with.
 */
public interface MediationListener extends ResultListener3 {
    void onAdLoaded();

    void reportError(int errorCode);
}
