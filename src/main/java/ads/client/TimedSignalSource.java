/*
 * Wraps another signal source and bounds how long its state may take. The bound is applied per
 * call to getStateStore.
 */
package ads.client;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/** A signal source whose state fails once it takes longer than its timeout; a timeout of 0 sets no bound. */
public final class TimedSignalSource<T> implements StateSource<T> {
  public final StateSource<T> source;
  public final long timeoutMillis;
  public final ScheduledExecutorService scheduler;

  public TimedSignalSource(StateSource<T> source, long timeoutMillis, ScheduledExecutorService scheduler) {
    this.source = source;
    this.timeoutMillis = timeoutMillis;
    this.scheduler = scheduler;
  }

  @Override
  public final ListenableFuture<T> getStateStore() {
    // The wrapped source is asked for its state before the timeout is checked, so it runs even
    // when no bound applies.
    ListenableFuture<T> state = source.getStateStore();
    // Negative timeouts also disable the bound, the same as 0.
    if (timeoutMillis <= 0) {
      return state;
    }
    // The scheduler times the limit; the returned future fails once timeoutMillis elapse before
    // the wrapped state completes.
    return Futures.withTimeout(state, timeoutMillis, TimeUnit.MILLISECONDS, scheduler);
  }
}
