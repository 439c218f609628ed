/*
 * Gathers ten render dependencies into final fields set once by the constructor. Four of them
 * (parameters, versionInfo, display, store) are typed only as Object, so nothing here checks what
 * they hold, and code reading them must cast.
 */
package ads.client;

import android.content.Context;
import java.util.concurrent.Executor;

/**
 * Holds what the HTML render path renders with (the HttpFetcher, the WebViewLoader, the request's
 * context and options); no caller calls a method on it.
 */
public final class HtmlRenderer {
    public final Context context;
    public final HttpFetcher fetcher;
    public final Object parameters;
    public final Object versionInfo;
    public final Object display;
    public final RequestContext requestContext;
    /**
     * Held apart from the executors inside the fetcher; whether it is the same instance rests on
     * what the factory's provider returns.
     */
    public final Executor executor;
    public final AdSlot adSlot;
    public final WebViewLoader webViewLoader;
    public final Object store;

    public HtmlRenderer(Context context, HttpFetcher fetcher, Object parameters, Object versionInfo, Object display, RequestContext requestContext, Executor executor, AdSlot adSlot, WebViewLoader webViewLoader, Object store) {
        this.context = context;
        this.fetcher = fetcher;
        this.parameters = parameters;
        this.versionInfo = versionInfo;
        this.display = display;
        this.requestContext = requestContext;
        this.executor = executor;
        this.adSlot = adSlot;
        this.webViewLoader = webViewLoader;
        this.store = store;
    }
}
