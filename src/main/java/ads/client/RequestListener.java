/*
 * Listener for two stages of an ad request: the parameters it is sent with and the render request
 * it resolves to.
 */
package ads.client;

/**
 * Hears the render request that an ad request resolves to (ClientConsumer hands it to each
 * listener of a request's listener set).
 */
public interface RequestListener {
    void setRenderRequest(RenderRequest request);

    /** Hears the parameters that the request is sent with. */
    void onRequest(RewardedAdParams request);
}
