/*
 * A future callback that hands a finished RenderRequest to its RequestLoader's target.
 */
package ads.client;

public final class RenderRequestCallback implements FutureCallback {
    public final RequestLoader owner;

    public RenderRequestCallback(RequestLoader loader) {
        this.owner = loader;
    }

    /**
     * The result must be a RenderRequest, or the cast throws ClassCastException.
     */
    @Override
    public final void onSuccess(Object result) {
        RenderRequest renderRequest = (RenderRequest) result;
        // The target is looked up when the future completes, so whichever target is current then
        // receives the request.
        RequestLoader.getTarget(this.owner).onRenderRequest(renderRequest);
    }

    // Failures are ignored.
    @Override
    public final void onFailure(Throwable thrown) {
    }
}
