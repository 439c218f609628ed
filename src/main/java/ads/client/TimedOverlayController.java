/*
 * Mutable holder for an overlay and the timer running for it. Both fields are public and start as
 * null.
 */
package ads.client;

import java.util.concurrent.Future;

import app.ads.overlay.OverlayBase;

/** Controls an overlay that a timer runs for (OverlayDismissTask stops the timer, then dismisses). */
public final class TimedOverlayController {
    /** The running timer, or null. */
    public Future<?> timer;
    /** The overlay shown, or null. */
    public OverlayBase overlay;

    public final void stopTimer() {
        if (timer != null) {
            // cancel(false) does not interrupt a task that is already running. Clearing the field
            // makes repeated stopTimer calls no-ops.
            timer.cancel(false);
            timer = null;
        }
    }

    public final OverlayBase getOverlay() {
        return overlay;
    }
}
