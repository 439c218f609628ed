/*
 * Declares the two steps a renderer offers: canRender decides whether a response fits, and render
 * produces the ad asynchronously as a future.
 */
package ads.client;

/**
 * A renderer that the waterfall finds by the name the ad response gives (AdFetcher.fetchAd): it
 * says whether it can render a response and renders it into the format's ad.
 */
public interface AdapterEntry<AdT> {
    ListenableFuture<AdT> render(RenderRequest request, AdResponse response);

    boolean canRender(RenderRequest request, AdResponse response);
}
