package ads.client;

import android.content.Context;

/**
 * The rendering component's module for one ad request: the request's parameters, the context the
 * request runs in (null to run it in the ad's context) and the callback of the requesting renderer.
 */
public final class RequestInfoModule {
    /** The callback of the renderer that asked for this request (a recursive render reports to it). */
    public interface RenderCallback {
    }

    public final AdRequestParams adRequestParams;
    public final Context requestContext;
    public final RenderCallback renderCallback;

    public RequestInfoModule(AdRequestParams adRequestParams, Context requestContext, RenderCallback renderCallback) {
        this.adRequestParams = adRequestParams;
        this.requestContext = requestContext;
        this.renderCallback = renderCallback;
    }

    /** The context the request runs in: its own if it was given one, else the ad's. */
    public final Context getRequestContext(Context adContext) {
        return requestContext != null ? requestContext : adContext;
    }
}
