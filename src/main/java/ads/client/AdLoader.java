/*
 * Loader contract for an ad built from a render request, a response and an adapter result, offered
 * both synchronously and asynchronously.
 */
package ads.client;

public interface AdLoader<AdT, AdapterT, ListenerT extends ResultListener3> {

    /**
     * The synchronous form returns the ad or throws AdLoadException.
     */
    AdT loadAd(RenderRequest request, AdResponse response, AdapterLoaderResult<AdapterT, ListenerT> result)
            throws AdLoadException;

    void loadAdAsync(RenderRequest adRequest, AdResponse response, AdapterLoaderResult<AdapterT, ListenerT> callbackAdapter);
}
