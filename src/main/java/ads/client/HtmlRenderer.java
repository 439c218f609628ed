package ads.client;

import android.content.Context;
import java.util.concurrent.Executor;

/** Renders an HTML ad: fetches it with the HttpFetcher and loads it in a web view from the WebViewLoader. */
public final class HtmlRenderer {
    public final Context context;
    public final HttpFetcher fetcher;
    public final Object parameters;
    public final Object versionInfo;
    public final Object display;
    public final RequestContext requestContext;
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
