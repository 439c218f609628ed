package ads.client;

import android.content.Context;

/**
 * What a full-screen ad's component (AppComponentImpl.reportService) yields, as AdRenderer does for
 * the interstitial: the ad's context and its consent, frequency gate, error listeners, lifecycle
 * collector, show state and blocked-impression reporter. FieldInjector fills the LoadResult fields.
 */
public final class ReportService extends LoadResult {
    public final Context context;
    public final ConsentCallback consentCallback;
    public final DispatchingListener frequencyGate;
    public final ImpressionBroadcaster errorListeners;
    public final AdScheduler adScheduler;
    public final AdResponse response;
    public final BlockedImpressionReporter blockedImpressionReporter;

    public ReportService(Context context, ConsentCallback consentCallback, DispatchingListener frequencyGate,
            ImpressionBroadcaster errorListeners, SignalCollector signalCollector, AdScheduler adScheduler,
            AdResponse response, BlockedImpressionReporter blockedImpressionReporter) {
        this.context = context;
        this.consentCallback = consentCallback;
        this.frequencyGate = frequencyGate;
        this.errorListeners = errorListeners;
        this.listener = signalCollector;
        this.adScheduler = adScheduler;
        this.response = response;
        this.blockedImpressionReporter = blockedImpressionReporter;
    }
}
