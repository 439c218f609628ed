/*
 * Collects the values of a group of futures into one list, and completes a CompletionSource with
 * that list or with the first exception met.
 */
package ads.client;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;

/** Run once every future of the list is done: sets the result to their values, in order. */
public final class FutureListAggregator<V> implements Runnable {
  public final Iterable<? extends Future<? extends V>> futures;
  public final CompletionSource<List<V>> result;

  public FutureListAggregator(Iterable<? extends Future<? extends V>> futures, CompletionSource<List<V>> result) {
    this.futures = futures;
    this.result = result;
  }

  @Override
  public final void run() {
    List<V> values = new ArrayList<>();
    try {
      for (Future<? extends V> future : futures) {
        // get() blocks on a future that is not done, so this must run only after all of them have
        // completed; values keep the iteration order.
        values.add(future.get());
      }
    } catch (Exception e) {
      // The first future to fail, in iteration order, ends the loop, and the values gathered so
      // far are dropped. The exception is passed on as get threw it, for example an
      // ExecutionException or a CancellationException.
      result.setException(e);
      return;
    }
    result.set(values);
  }
}
