/*
 * Holds one web view and, on each onAdLoaded, emits a new empty HashMap as the payload, so no
 * payload object is shared between events.
 */
package ads.client;

import java.util.HashMap;

/** Tells an ad's page that its ad has loaded (AdLoaderProvider subscribes it to the load events). */
public final class WebViewListener implements AdLoadListener {
    public final AdWebView3 webView;

    public WebViewListener(AdWebView3 webView) {
        this.webView = webView;
    }

    @Override
    public final void onAdLoaded() {
        webView.emitMap("onAdLoaded", new HashMap<String, Object>());
    }
}
