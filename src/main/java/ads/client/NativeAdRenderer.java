/*
 * Guarantees one impression per renderer: only the first recordImpression call reaches
 * impressionNotifier.
 */
package ads.client;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A native ad session's renderer (AdRendererFactory): once the ad is rendered it records the ad's
 * impression with the session's impression dispatcher, whose listeners (the active-view
 * dispatcher, the impression reporter and the parent's) each hear of it once.
 */
public final class NativeAdRenderer {
    public final ImpressionNotifier impressionNotifier;
    public final AtomicBoolean impressionRecorded = new AtomicBoolean(false);

    public NativeAdRenderer(ImpressionNotifier impressionNotifier) {
        this.impressionNotifier = impressionNotifier;
    }

    public final void recordImpression() {
        // compareAndSet lets exactly one caller flip false to true, so even concurrent calls
        // notify only once, and later calls return without effect.
        if (impressionRecorded.compareAndSet(false, true)) {
            impressionNotifier.onAdImpression();
        }
    }
}
