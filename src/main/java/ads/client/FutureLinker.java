/*
 * Meant to run when the result future completes; it passes a cancellation of result on to linked.
 */
package ads.client;

import java.util.concurrent.Future;

/** Once the result future is cancelled, cancels the future it was linked to. */
public final class FutureLinker implements Runnable {
  public final Future<?> result;
  public final Future<?> linked;

  public FutureLinker(Future<?> result, Future<?> linked) {
    this.result = result;
    this.linked = linked;
  }

  @Override
  public final void run() {
    // If result succeeded or failed, linked is left alone; cancel(true) lets linked's running task
    // be interrupted.
    if (result.isCancelled()) {
      linked.cancel(true);
    }
  }
}
