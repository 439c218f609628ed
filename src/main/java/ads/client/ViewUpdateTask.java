/*
 * When run, passes its JSON params to the web view's onJsonEvent under the AFMA_updateActiveView
 * name. The object is held by reference, so it is sent as it stands at run time.
 */
package ads.client;

import org.json.JSONObject;

/** Sends an active-view update into one web view (EventDispatcher, on its executor). */
public final class ViewUpdateTask implements Runnable {
    public final AdWebView3 webView;
    public final JSONObject params;

    public ViewUpdateTask(AdWebView3 webView, JSONObject params) {
        this.webView = webView;
        this.params = params;
    }

    @Override
    public final void run() {
        webView.onJsonEvent("AFMA_updateActiveView", params);
    }
}
