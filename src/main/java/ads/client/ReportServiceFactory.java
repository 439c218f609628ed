package ads.client;

import android.content.Context;

public final class ReportServiceFactory implements Factory<ReportService> {
  /**
   * Passes every dependency straight to the ReportService constructor in the same order.
   */
  public static ReportService newInstance(
      Context context, ConsentCallback consentCallback, DispatchingListener dispatchingListener, ImpressionBroadcaster impressionBroadcaster, SignalCollector signalCollector, AdScheduler adScheduler, AdResponse adResponse, BlockedImpressionReporter blockedImpressionReporter) {
    return new ReportService(context, consentCallback, dispatchingListener, impressionBroadcaster, signalCollector, adScheduler, adResponse, blockedImpressionReporter);
  }
}
