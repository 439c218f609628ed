/*
 * Acts on the web view's cache using only the first key present, in the order start, stop, cancel;
 * values are ignored, and with none of these keys nothing happens.
 */
package ads.client;

import java.util.Map;

public final class TrackingHandler implements MessageHandler2<AdWebView3> {
    @Override
    public final void handle(AdWebView3 adWebView3, Map<String, String> params) {
        if (params.keySet().contains("start")) {
            adWebView3.getCache().start();
        } else if (params.keySet().contains("stop")) {
            adWebView3.getCache().stop();
        } else if (params.keySet().contains("cancel")) {
            adWebView3.getCache().cancel();
        }
    }
}
