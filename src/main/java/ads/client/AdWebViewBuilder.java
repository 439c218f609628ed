/*
 * Makes WebViews for a request's ads. build creates one on the builder's context and switches
 * script and DOM storage on only when the settings map holds true for their keys. It then logs a
 * "webview" event with the tracker. build reads only the settings map, the context and the event
 * tracker.
 */
package ads.client;

import android.content.Context;
import android.webkit.WebView;
import app.ads.core.AdFormat;
import java.util.Map;

/**
 * Builds the web views a request's ads render in.
 */
public final class AdWebViewBuilder {
    /**
     * Keys of the settings map, read here and by AdWebViewBuilderFactory.
     */
    public static final String JAVASCRIPT = "javascript";
    public static final String DOM_STORAGE = "dom_storage";
    public final Map<String, Boolean> webSettings;
    public final Context context;
    public final AdFormat format;
    public final IdentifierClient identifierClient;
    public final Object sdkSettings;
    public final Object webViewSettings;
    public final EventTracker eventTracker;
    public final ActivityTracker activityTracker;

    public AdWebViewBuilder(Map<String, Boolean> webSettings, Context context, AdFormat format, IdentifierClient identifierClient,
            Object sdkSettings, Object webViewSettings, EventTracker eventTracker, ActivityTracker activityTracker) {
        this.webSettings = webSettings;
        this.context = context;
        this.format = format;
        this.identifierClient = identifierClient;
        this.sdkSettings = sdkSettings;
        this.webViewSettings = webViewSettings;
        this.eventTracker = eventTracker;
        this.activityTracker = activityTracker;
    }

    /** A web view for the request's ad, with its web settings applied; the event tracker records it. */
    public final WebView build() {
        WebView webView = new WebView(context);
        // Boolean.TRUE.equals treats a missing key or a null value as off, so an empty map yields
        // a view with both settings off.
        webView.getSettings().setJavaScriptEnabled(Boolean.TRUE.equals(webSettings.get(JAVASCRIPT)));
        webView.getSettings().setDomStorageEnabled(Boolean.TRUE.equals(webSettings.get(DOM_STORAGE)));
        // A tracking event is recorded for every view built, before the view is returned.
        eventTracker.track("webview");
        return webView;
    }
}
