/*
 * Builds ReportService instances in injection style. It holds one provider for each constructor
 * dependency. On each get it asks every provider for its current value and passes them, in
 * constructor order, to newInstance, which creates a new ReportService. The static newInstance
 * also lets callers build the service straight from ready values, without providers. Nothing is
 * cached, so every get makes a separate service and calls get on all eight providers again.
 */
package ads.client;

import android.content.Context;

public final class ReportServiceFactory implements Factory<ReportService> {
  public final Provider2<Context> contextProvider;
  public final Provider2<ConsentCallback> consentCallbackProvider;
  public final Provider2<DispatchingListener> dispatchingListenerProvider;
  public final Provider2<ImpressionBroadcaster> impressionBroadcasterProvider;
  public final Provider2<SignalCollector> signalCollectorProvider;
  public final Provider2<AdScheduler> adSchedulerProvider;
  public final Provider2<AdResponse> adResponseProvider;
  public final Provider2<BlockedImpressionReporter> blockedImpressionReporterProvider;

  /**
   * Only stores the providers; no dependency is resolved until get.
   */
  public ReportServiceFactory(
      Provider2<Context> contextProvider, Provider2<ConsentCallback> consentCallbackProvider, Provider2<DispatchingListener> dispatchingListenerProvider, Provider2<ImpressionBroadcaster> impressionBroadcasterProvider, Provider2<SignalCollector> signalCollectorProvider, Provider2<AdScheduler> adSchedulerProvider, Provider2<AdResponse> adResponseProvider, Provider2<BlockedImpressionReporter> blockedImpressionReporterProvider) {
    this.contextProvider = contextProvider;
    this.consentCallbackProvider = consentCallbackProvider;
    this.dispatchingListenerProvider = dispatchingListenerProvider;
    this.impressionBroadcasterProvider = impressionBroadcasterProvider;
    this.signalCollectorProvider = signalCollectorProvider;
    this.adSchedulerProvider = adSchedulerProvider;
    this.adResponseProvider = adResponseProvider;
    this.blockedImpressionReporterProvider = blockedImpressionReporterProvider;
  }

  @Override
  public final ReportService get() {
    // Java evaluates arguments left to right, so the providers are resolved in this listed order
    // and any side effects of resolution happen in that order.
    return newInstance(contextProvider.get(), consentCallbackProvider.get(), dispatchingListenerProvider.get(), impressionBroadcasterProvider.get(), signalCollectorProvider.get(), adSchedulerProvider.get(), adResponseProvider.get(), blockedImpressionReporterProvider.get());
  }

  public static ReportService newInstance(
      Context context, ConsentCallback consentCallback, DispatchingListener dispatchingListener, ImpressionBroadcaster impressionBroadcaster, SignalCollector signalCollector, AdScheduler adScheduler, AdResponse adResponse, BlockedImpressionReporter blockedImpressionReporter) {
    return new ReportService(context, consentCallback, dispatchingListener, impressionBroadcaster, signalCollector, adScheduler, adResponse, blockedImpressionReporter);
  }
}
