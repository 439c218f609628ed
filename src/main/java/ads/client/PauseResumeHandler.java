/*
 * Forwards the "action" parameter to the web view's state listener: "pause" calls onShow, "resume"
 * calls onHide, and any other or missing action is ignored.
 */
package ads.client;

import java.util.Map;

import ads.signals.internal.StateListener;

public final class PauseResumeHandler implements MessageHandler2<AdWebView3> {
    @Override
    public final void handle(AdWebView3 adWebView3, Map<String, String> params) {
        final StateListener stateListener = adWebView3;
        String action = params.get("action");
        if ("pause".equals(action)) {
            stateListener.onShow();
        } else {
            if ("resume".equals(action)) {
                stateListener.onHide();
            }
        }
    }
}
