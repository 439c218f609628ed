/*
 * Chains ad-loading futures so each one is awaited only after the previous step finishes. Every
 * non-null result goes to a callback, and each step is bounded by a timeout read from a flag and
 * enforced on the scheduler. A volatile isRunning flag starts true and only stop clears it, so the
 * change is visible across threads. The static helpers just forward to the instance methods.
 */
package ads.client;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class RetryingTaskRunner {

  public final ListenableFuture<AdPayload> signalFuture;
  public final ScheduledExecutorService scheduler;
  public final Executor executor;
  public volatile boolean isRunning = true;

  public RetryingTaskRunner(
      Executor executor,
      ScheduledExecutorService scheduler,
      ListenableFuture<AdPayload> signalFuture) {
    this.signalFuture = signalFuture;
    this.scheduler = scheduler;
    this.executor = executor;
  }

  public static void stopRunner(RetryingTaskRunner runner) {
    runner.stop();
  }

  public static void runSequenceOn(RetryingTaskRunner runner, List list, AdCallback2 callback) {
    runner.runSequence(list, callback);
  }

  public final boolean isRunning() {
    return isRunning;
  }

  public final void stop() {
    isRunning = false;
  }

  public final void addSignalCallback(final AdCallback2<LoadResult> callback) {
    Futures.addCallback(
        signalFuture,
        new ResultForwarder3(this, callback),
        executor);
  }

  // Runs the futures one after another; each result goes to the callback and a failure
  // does not stop the chain.
  public final void runSequence(
      List<? extends ListenableFuture<? extends LoadResult>> futures,
      final AdCallback2<LoadResult> callback) {
    // Null or empty input still reports to the callback, through EmptyResultTask on the executor,
    // instead of returning silently.
    if (futures == null || futures.isEmpty()) {
      executor.execute(new EmptyResultTask(callback));
      return;
    }

    // The chain starts from an already completed null result, so the first step's null check skips
    // the callback.
    ListenableFuture<LoadResult> result = Futures.<LoadResult>immediateSuccessful(null);

    for (final ListenableFuture<? extends LoadResult> future : futures) {
      // Each step hangs off the previous one, and catching sends a failure of the previous step
      // through ErrorHandler before the next future is awaited.
      final ListenableFuture<LoadResult> previous = result;
      result = Futures.transformAsync(
          Futures.<LoadResult, Throwable>catching(previous, Throwable.class, new ErrorHandler(callback), executor),
          input -> {
            if (input != null) {
              callback.onSuccess((LoadResult) input);
            }
            // The delay is read when each step runs, not when the chain is built; for example, a
            // flag value of 500 gives that step's future 500 ms.
            Flag<Long> delayFlag = AdFlags.retryDelayFlag;
            long delay = AdLogger.getInstance().getFlagValue(delayFlag).longValue();
            return Futures.withTimeout(future, delay, TimeUnit.MILLISECONDS, scheduler);
          },
          executor);
    }

    // The loop never passes the last future's result to the callback; SuccessHandler receives it
    // once the whole chain completes.
    Futures.addCallback(result, new SuccessHandler(this, callback), executor);
  }
}
