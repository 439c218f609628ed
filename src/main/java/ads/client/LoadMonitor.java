/*
 * Holds the values of one rewarded load as given, and sends tracking pings. flushEntries hands a
 * URL list to pingAll, which posts one task per URL to the executor. Each task opens the URL,
 * reads only the response code and always disconnects. A failing ping is logged and does not stop
 * the others.
 */
package ads.client;

import android.content.Context;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Watches one rewarded load: the values it is built from (the executor, time source, timing tracker, ad size, session id, session store, context and event time) as the component hands them.
 */
public final class LoadMonitor implements RequestContext {
  /**
   * Every ping task runs here; the calling thread never opens a connection.
   */
  public final Executor executor;
  public final StoreView timeSource;
  public final TimingTracker timingTracker;
  public final Object adSizeInfo;
  public final String sessionId;
  public final Object sessionStore;
  public final Context context;
  public final Object eventTime;

  public LoadMonitor(Executor executor, StoreView timeSource, TimingTracker timingTracker, Object adSizeInfo, String sessionId, Object sessionStore, Context context, Object eventTime) {
    this.executor = executor;
    this.timeSource = timeSource;
    this.timingTracker = timingTracker;
    this.adSizeInfo = adSizeInfo;
    this.sessionId = sessionId;
    this.sessionStore = sessionStore;
    this.context = context;
    this.eventTime = eventTime;
  }

  /**
   * The render waterfall hands the rendered response's tracking URLs here: each is pinged (a GET
   * whose body is not read) on the monitor's executor.
   */
  @Override
  public final void flushEntries(List<String> entries) {
    pingAll(executor, entries);
  }

  /** Pings each URL (a GET whose body is not read) on the executor. */
  static void pingAll(Executor executor, List<String> entries) {
    // A null list pings nothing; an empty list does the same through the loop.
    if (entries == null) {
      return;
    }
    for (String entry : entries) {
      // Each URL gets its own task, so three URLs make three separate requests whose order depends
      // on the executor.
      executor.execute(() -> {
        HttpURLConnection connection = null;
        try {
          connection = (HttpURLConnection) new URL(entry).openConnection();
          AdUtils.configureConnection(false, connection, null);
          // Reading the status code sends the request and waits for the reply; the body is left
          // unread.
          connection.getResponseCode();
        } catch (IOException | RuntimeException e) {
          AdLog.logVerbose("Tracking URL ping failed: " + entry, e);
        } finally {
          if (connection != null) {
            // Runs whether or not the ping failed, as long as a connection was opened.
            connection.disconnect();
          }
        }
      });
    }
  }
}
