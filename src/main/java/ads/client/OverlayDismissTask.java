/*
 * A Runnable that stops the owner controller's timer, then tells the controller's current overlay
 * that it was dismissed.
 */
package ads.client;

import app.ads.overlay.OverlayBase;

public final class OverlayDismissTask implements Runnable {
    public final OverlayOwner owner;

    public OverlayDismissTask(OverlayOwner owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void run() {
        TimedOverlayController controller = this.owner.controller;
        controller.stopTimer();
        OverlayBase overlay = controller.getOverlay();
        // No overlay may be attached, in which case only the timer stops.
        if(overlay != null) {
            overlay.onDismissed();
        }
    }
}
