/*
 * The first change to visible sets a flag and calls the emitter; every later change, and any
 * change to invisible, does nothing.
 */
package ads.client;

/**
 * Reports the ad's impression once, the first time the ad becomes visible.
 */
public final class ImpressionTracker implements VisibilityListener {
    public final DependencySet impressionEmitter;
    public boolean impressionReported;

    public ImpressionTracker(DependencySet impressionEmitter) {
        this.impressionEmitter = impressionEmitter;
    }

    @Override
    public final synchronized void onVisibilityChanged(boolean visible) {
        if (visible && !this.impressionReported) {
            this.impressionReported = true;
            this.impressionEmitter.onAdImpression();
        }
    }
}
