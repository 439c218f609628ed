/*
 * Picks the first mediation adapter class in a response that can be created, then drives that
 * adapter through a task chain: the load is started on the executor, the chain waits for the
 * adapter's listener to report, and then the ad is built. The creation loop runs synchronously on
 * the caller's thread, so any failure to create an adapter shows up before any task exists.
 */
package ads.client;

import android.os.RemoteException;

/**
 * Renders a response through the mediation adapter that it names. The adapter classes of the
 * response (AdResponse.adapters) are tried in order: the first that the AdapterLoader creates
 * loads, with the response's server parameters, through the format's AdLoader (loadAdAsync); its
 * listener reports the load to an AdLoadCallback, and once it has loaded the AdLoader builds the
 * ad (loadAd). When no named class can be created the render fails at once with error code 0;
 * a load that the adapter fails carries the adapter's code.
 */
public final class AdapterBackedAdLoader<AdT, AdapterT, ListenerT extends ResultListener3> implements AdapterEntry<AdT> {
    public final ConfigChain chain;
    public final CacheAdapter executor;
    public final AdapterLoader<AdapterT, ListenerT> adapterLoader;
    public final AdLoader<AdT, AdapterT, ListenerT> adLoader;

    public AdapterBackedAdLoader(
            ConfigChain chain,
            CacheAdapter executor,
            AdapterLoader<AdapterT, ListenerT> adapterLoader,
            AdLoader<AdT, AdapterT, ListenerT> adLoader) {
        this.chain = chain;
        this.executor = executor;
        this.adapterLoader = adapterLoader;
        this.adLoader = adLoader;
    }

    @Override
    public final boolean canRender(RenderRequest request, AdResponse response) {
        // This checks only that a class name exists; render can still fail if none of the named
        // classes can be created.
        return !response.adapters.isEmpty();
    }

    @Override
    public final ListenableFuture<AdT> render(RenderRequest request, AdResponse response) {
        // The result stays null when loadAd throws or returns null, so either outcome moves the
        // loop on to the next class name.
        AdapterLoaderResult<AdapterT, ListenerT> result = null;
        for (String className : response.adapters) {
            try {
                result = adapterLoader.loadAd(className, response.data);
            } catch (RemoteException e) {
                AdsLog.warn("Could not create mediation adapter " + className, e);
            }
            if (result != null) {
                break;
            }
        }
        if (result == null) {
            return Futures.immediateFailedFuture(
                    new ErrorCodeException("Unable to instantiate mediation adapter class.", 0));
        }
        // This is an effectively final copy of the result, so the lambdas below can capture it.
        AdapterLoaderResult<AdapterT, ListenerT> loaded = result;
        CompletionSource<Void> loadResult = new CompletionSource<>();
        // The callback is attached before the task that starts the load is built, so the adapter's
        // report reaches loadResult however soon it arrives.
        loaded.listener.onResult(new AdLoadCallback(adapterLoader, loadResult, loaded));
        // In the chain, createTask runs loadAdAsync on the executor, transformAsync waits for
        // loadResult, and transformSimple discards that Void and builds the ad with the same
        // adapter result.
        return chain.buildPlain(ComponentType.RENDERER)
                .createTask(() -> {
                    adLoader.loadAdAsync(request, response, loaded);
                    return null;
                }, executor)
                .transformAsync(loadResult)
                .transformSimple(unused -> adLoader.loadAd(request, response, loaded))
                .build();
    }
}
