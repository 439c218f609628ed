/*
 * Handles a close message by casting the target to AdWebView3 and closing its default bridge
 * overlay, or else its secondary one; the map argument is not read.
 */
package ads.client;

import app.ads.overlay.OverlayBase;

import java.util.Map;

public final class GmsgCloseHandler implements MessageHandler2
{
    @Override
    public final void handle(final Object o, final Map map) {
        final AdWebView3 adWebView3 = (AdWebView3)o;
        final OverlayBase overlay = adWebView3.getDefaultBridge();
        if (overlay != null) {
            overlay.close();
            return;
        }
        final OverlayBase secondaryOverlay = adWebView3.getSecondaryBridge();
        if (secondaryOverlay != null) {
            secondaryOverlay.close();
            return;
        }
        // Reached only when neither bridge is set, so nothing is closed.
        AdsLog.warn("A GMSG tried to close something that wasn't an overlay.");
    }
}
