/*
 * Represents a future that has already failed: each get overload throws an ExecutionException
 * wrapping the stored failure and ignores any timeout, isDone is true, cancel and isCancelled are
 * false, and listeners go to an ExecutionList.
 */
package ads.client;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/** A failed {@link ListenableFuture} with a given fatal exception. */
@RuntimeMarker
public final class FailedFuture<T> implements ListenableFuture<T> {

  public final Throwable failure;
  public final ExecutionList listenerRegistry;

  public FailedFuture(Throwable failure) {
    this.failure = failure;
    listenerRegistry = new ExecutionList();
    // The registry is executed at once because the future is complete from construction, so
    // listeners added later reach a list already in its executed state.
    listenerRegistry.execute();
  }

  @Override
  public final void addListener(Runnable runnable, Executor executor) {
    listenerRegistry.add(runnable, executor);
  }

  @Override
  public final boolean cancel(boolean immediately) {
    return false;
  }

  @Override
  public final T get() throws ExecutionException {
    throw new ExecutionException(failure);
  }

  @Override
  public final T get(long timeout, TimeUnit unit) throws ExecutionException {
    throw new ExecutionException(failure);
  }

  @Override
  public final boolean isCancelled() {
    return false;
  }

  @Override
  public final boolean isDone() {
    return true;
  }
}
