/*
 * Keeps a fixed target for render requests and exposes it through a static getter for the load's
 * callback.
 */
package ads.client;

/**
 * Loads an ad request's render request and hands it to its target (RenderRequestCallback is the
 * callback of that load).
 */
public final class RequestLoader {
    /** Hears the render request that the load resolved to. */
    public interface Target {
        void onRenderRequest(RenderRequest renderRequest);
    }

    public final Target target;

    public RequestLoader(Target target) {
        this.target = target;
    }

    public static Target getTarget(RequestLoader loader) {
        return loader.target;
    }
}
