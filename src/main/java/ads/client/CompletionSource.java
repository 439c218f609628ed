/*
 * Wraps a CompletableFuture behind the ResultFuture interface and adds listeners that run once the
 * future is done. The first of set, setException and cancel to reach the future decides its
 * outcome; the later ones return false and change nothing. Every get and status call reads that
 * same inner future.
 */
package ads.client;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * A future that its owner completes with set, setException or cancel; the first of these wins.
 * Listeners run once it is done.
 */
public class CompletionSource<V> implements ResultFuture<V> {
  /**
   * Holds the outcome; every other method reads or completes it.
   */
  private final CompletableFuture<V> state = new CompletableFuture<>();
  /**
   * Collects the listeners registered through addListener until the inner future completes.
   */
  private final ExecutionList listeners = new ExecutionList();

  public CompletionSource() {
    // Registered here so that every way of finishing, cancel included, runs the listeners;
    // whenComplete runs them on the thread that completes the future.
    state.whenComplete((value, failure) -> listeners.execute());
  }

  /**
   * Returns false when the future already has an outcome, so a second set leaves the first value
   * in place.
   */
  public boolean set(V value) {
    return state.complete(value);
  }

  /**
   * A failure completes the future exceptionally, so get then throws ExecutionException wrapping
   * it.
   */
  public boolean setException(Throwable failure) {
    return state.completeExceptionally(failure);
  }

  @Override
  public boolean cancel(boolean mayInterruptIfRunning) {
    // Cancelling also runs the listeners, because the inner future then completes.
    return state.cancel(mayInterruptIfRunning);
  }

  @Override
  public final void addListener(Runnable listener, Executor executor) {
    listeners.add(listener, executor);
  }

  @Override
  public final V get() throws InterruptedException, ExecutionException {
    return state.get();
  }

  @Override
  public final V get(long timeout, TimeUnit unit)
      throws InterruptedException, ExecutionException, TimeoutException {
    return state.get(timeout, unit);
  }

  @Override
  public final boolean isCancelled() {
    return state.isCancelled();
  }

  @Override
  public final boolean isDone() {
    return state.isDone();
  }
}
