/*
 * Sets scrolling from key presence: "start" enables it and "stop" disables it; with both keys
 * present, stop runs last and wins.
 */
package ads.client;

import java.util.Map;

public final class StartStopHandler implements MessageHandler2<AdWebView3> {
    @Override
    public final void handle(AdWebView3 adWebView, Map<String, String> params) {
        if (params.keySet().contains("start")) {
            adWebView.setScrollable(true);
        }
        if (params.keySet().contains("stop")) {
            adWebView.setScrollable(false);
        }
    }
}
