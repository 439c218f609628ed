/*
 * Passes cancellation in one direction only. When run, it cancels the wrapped future with
 * interruption, but only if the completion source has already been cancelled; otherwise it does
 * nothing.
 */
package ads.client;

import java.util.concurrent.Future;

/**
 * Cancels the future if the listenable future has been cancelled.
 */
public final class CancelFutureRunnable implements Runnable {
  public final CompletionSource listenableFuture;
  public final Future future;

  public CancelFutureRunnable(CompletionSource listenableFuture, Future future) {
    this.listenableFuture = listenableFuture;
    this.future = future;
  }

  @Override
  public void run() {
    if (this.listenableFuture.isCancelled()) {
      this.future.cancel(true);
    }
  }
}
