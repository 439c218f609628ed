/*
 * Sets an AdWebView3's interstitial mode from the message map's "disabled" entry.
 */
package ads.client;

import java.util.Map;

public final class EnabledFlagHandler implements MessageHandler2 {
    @Override
    public final void handle(Object obj, Map map) {
        boolean enabled = true;
        // A missing entry, or any value other than "true" in any letter case, leaves the mode
        // enabled.
        if (Boolean.parseBoolean((String) map.get("disabled"))) {
            enabled = false;
        }
        ((AdWebView3) obj).setInterstitialMode(enabled);
    }
}
