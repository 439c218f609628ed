/*
 * Completion callback for one sent safe browsing report: on either outcome it removes that
 * report's future from the reporter's shared pending set, and on failure it first logs the cause
 * through the debug logger.
 */
package ads.client;

import java.util.concurrent.Future;

/** A report's sending has ended: it is no longer pending; a failure is logged. */
public final class ReportFutureCallback implements FutureCallback<Void> {
  public final WebViewSafeBrowsingReporter reporter;
  public final Future<Void> pending;

  public ReportFutureCallback(WebViewSafeBrowsingReporter reporter, Future<Void> pending) {
    this.reporter = reporter;
    this.pending = pending;
  }

  @Override
  public final void onSuccess(Void result) {
    // Removing by the captured future keeps the pending set from holding finished sends.
    WebViewSafeBrowsingReporter.getPendingFutures().remove(this.pending);
  }

  @Override
  public final void onFailure(Throwable failure) {
    FeatureFlagLogger.logIfDebug("Failed to send the safe browsing report: " + failure);
    WebViewSafeBrowsingReporter.getPendingFutures().remove(this.pending);
  }
}
