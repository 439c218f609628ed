/*
 * Defers one adapter load to whoever runs it, passing the owner's adapter, the request, the
 * response and the result holder to AdapterLoader3.
 */
package ads.client;

public final class LoadRunnable implements Runnable {
    public final AdapterInitListener owner;
    public final RenderRequest request;
    public final AdResponse response;
    public final AdapterLoaderResult callback;

    public LoadRunnable(AdapterInitListener owner, RenderRequest request, AdResponse adResponse,
            AdapterLoaderResult callback) {
        this.owner = owner;
        this.request = request;
        response = adResponse;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // The owner's adapter field is read when run executes, so a change made to it before then
        // is the one used.
        AdapterLoader3.delegateLoadAdFromAdapter(owner.adapter, request, response, callback);
    }
}
