/*
 * Sends the ad response's manual tracking URLs to the sink at most once.
 */
package ads.client;

import java.util.List;

public final class PendingFlusher implements Flushable {
  public final List<String> pendingItems;
  public final RequestContext sink;
  public boolean flushed;

  public PendingFlusher(AdResponse adResponse, RequestContext sink) {
    this.pendingItems = adResponse.manualTrackingUrls;
    this.sink = sink;
  }

  @Override
  public final void flush() {
    // The flag is set only after flushEntries returns, so if that call throws, a later flush tries
    // again.
    if (!this.flushed) {
      this.sink.flushEntries(this.pendingItems);
      this.flushed = true;
    }
  }
}
