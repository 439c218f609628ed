/*
 * Builds a new LoadMonitor on every get(), calling each of the eight providers once per call and
 * passing their values straight through. The three untyped providers (ad size info, session store
 * and event time) give plain Objects, so nothing is cast or checked here. Nothing is cached, so
 * two calls give two monitors, which share values only if the providers return the same objects.
 */
package ads.client;

import android.content.Context;
import java.util.concurrent.Executor;

/**
 * Builds the load monitor from the component's providers; the three parent values whose types the
 * parent does not name are taken as they come.
 */
public final class LoadMonitorFactory implements Factory<LoadMonitor> {
  /**
   * Supplies the executor that the monitor's tracking pings run on.
   */
  public final Provider2<Executor> executorProvider;
  public final Provider2<StoreView> timeSourceProvider;
  public final Provider2<TimingTracker> timingTrackerProvider;
  /**
   * Untyped: whatever it yields becomes adSizeInfo without a check.
   */
  public final Provider2 adSizeInfoProvider;
  public final Provider2<String> sessionIdProvider;
  /**
   * Untyped: its value is stored as sessionStore as it comes.
   */
  public final Provider2 sessionStoreProvider;
  public final Provider2<Context> contextProvider;
  /**
   * Untyped: its value is stored as eventTime as it comes.
   */
  public final Provider2 eventTimeProvider;

  public LoadMonitorFactory(Provider2<Executor> executorProvider, Provider2<StoreView> timeSourceProvider, Provider2<TimingTracker> timingTrackerProvider, Provider2 adSizeInfoProvider, Provider2<String> sessionIdProvider, Provider2 sessionStoreProvider, Provider2<Context> contextProvider, Provider2 eventTimeProvider) {
    this.executorProvider = executorProvider;
    this.timeSourceProvider = timeSourceProvider;
    this.timingTrackerProvider = timingTrackerProvider;
    this.adSizeInfoProvider = adSizeInfoProvider;
    this.sessionIdProvider = sessionIdProvider;
    this.sessionStoreProvider = sessionStoreProvider;
    this.contextProvider = contextProvider;
    this.eventTimeProvider = eventTimeProvider;
  }

  /**
   * Only forwards to the constructor, with the same argument order.
   */
  public static LoadMonitorFactory create(Provider2<Executor> executorProvider, Provider2<StoreView> timeSourceProvider, Provider2<TimingTracker> timingTrackerProvider, Provider2 adSizeInfoProvider, Provider2<String> sessionIdProvider, Provider2 sessionStoreProvider, Provider2<Context> contextProvider, Provider2 eventTimeProvider) {
    return new LoadMonitorFactory(executorProvider, timeSourceProvider, timingTrackerProvider, adSizeInfoProvider, sessionIdProvider, sessionStoreProvider, contextProvider, eventTimeProvider);
  }

  @Override
  public final LoadMonitor get() {
    // The order must match LoadMonitor's constructor: executor, time source, timing tracker, ad
    // size info, session id, session store, context, event time. Swapping two of the untyped
    // providers would still compile.
    return new LoadMonitor(executorProvider.get(), timeSourceProvider.get(), timingTrackerProvider.get(), adSizeInfoProvider.get(), sessionIdProvider.get(), sessionStoreProvider.get(), contextProvider.get(), eventTimeProvider.get());
  }
}
