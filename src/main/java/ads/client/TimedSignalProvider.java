/*
 * Starts a signal request, bounds it by a timeout read from a flag, and wraps its value in a
 * SignalResult.
 */
package ads.client;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/** Return timed signal result. */
public final class TimedSignalProvider implements StateSource<SignalResult> {
  public Context context;
  public SignalProvider signalSource;
  public ScheduledExecutorService scheduler;

  public TimedSignalProvider(
      SignalProvider signalSource, ScheduledExecutorService scheduler, Context context) {
    this.signalSource = signalSource;
    this.scheduler = scheduler;
    this.context = context;
  }

  @Override
  public final ListenableFuture<SignalResult> getStateStore() {
    ListenableFuture tracerSignals = signalSource.provide(this.context);
    // The timeout is read on every call and applied in milliseconds, so a flag value of 500 limits
    // the wait to 500 ms, timed by the given scheduler.
    Long timeout = AdLogger.getInstance().getFlagValue(FeatureFlags.timeoutFlag);
    return Futures.transform(
        Futures.withTimeout(tracerSignals, timeout, TimeUnit.MILLISECONDS, scheduler),
        SignalResult::new,
        AsyncRunner.directExecutor);
  }
}
