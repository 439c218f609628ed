/*
 * When run, cancels the wrapped future with interruption allowed, doing nothing if it has already
 * completed.
 */
package ads.client;

import java.util.concurrent.Future;

public final class FutureCanceller implements Runnable {
  public final Future future;

  @Override
  public final void run() {
    if (!this.future.isDone()) {
      this.future.cancel(true);
    }
  }

  public FutureCanceller(Future future) {
    this.future = future;
  }
}
