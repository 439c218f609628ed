package ads.client;

import android.content.Context;

/**
 * Builds AdRenderer instances from the collaborators passed in.
 */
public final class AdLoaderFactory implements Factory<AdRenderer> {
    /**
     * Returns a new AdRenderer on every call. The arguments are passed through in the same order.
     */
    public static AdRenderer create(
        Context context,
        SignalCollector signalCollector,
        DispatchingListener adDispatchingListener,
        ConsentCallback consentCallback,
        AdScheduler adScheduler,
        BlockedImpressionReporter blockedImpressionReporter) {
        AdRenderer adRenderer = new AdRenderer(context,
                signalCollector,
                adDispatchingListener,
                consentCallback,
                adScheduler,
                blockedImpressionReporter);
        return adRenderer;
    }
}
