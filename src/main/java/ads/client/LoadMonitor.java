package ads.client;

import android.content.Context;
import java.util.concurrent.Executor;

/**
 * Watches one rewarded load: the values it is built from (the executor, time source, timing tracker, ad size, session id, session store, context and event time) as the component hands them.
 */
public final class LoadMonitor {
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
}
