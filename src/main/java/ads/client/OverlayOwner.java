/*
 * An immutable holder: the controller is set once at construction and never replaced.
 */
package ads.client;

/** Owns the controller of a timed overlay (OverlayDismissTask). */
public final class OverlayOwner {
    public final TimedOverlayController controller;

    public OverlayOwner(TimedOverlayController controller) {
        this.controller = controller;
    }
}
