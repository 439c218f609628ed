/*
 * A Runnable meant to run after the future finishes, because future.get would block on an
 * unfinished one.
 */
package ads.client;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/** Hands a done future's value to onSuccess, or its failure (the cause, unwrapped) to onFailure. */
public final class CallbackListener<V> implements Runnable {
  public final FutureCallback<? super V> callback;
  public final Future<V> future;

  public CallbackListener(FutureCallback<? super V> callback, Future<V> future) {
    this.callback = callback;
    this.future = future;
  }

  @Override
  public final void run() {
    V value;
    try {
      value = future.get();
    } catch (ExecutionException e) {
      // The ExecutionException wrapper is dropped, so the callback sees the task's own failure.
      callback.onFailure(e.getCause());
      return;
    } catch (InterruptedException e) {
      // Restores the interrupt flag that get cleared, then reports the interruption.
      Thread.currentThread().interrupt();
      callback.onFailure(e);
      return;
    } catch (RuntimeException | Error e) {
      // A cancelled future throws CancellationException, which is a RuntimeException, so it also
      // ends in onFailure.
      callback.onFailure(e);
      return;
    }
    callback.onSuccess(value);
  }
}
