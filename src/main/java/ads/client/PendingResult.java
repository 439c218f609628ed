/*
 * Wraps a CompletionSource that complete or fail resolves, and callbacks registered on it run on
 * the shared background executor. The constructor registers a FutureResultListener, and each load
 * call adds another callback carrying its loader and options. pendingCount is an atomic counter
 * starting at 0 that those callbacks can reach through the static accessor.
 */
package ads.client;

import java.util.concurrent.atomic.AtomicInteger;

@Deprecated
@RuntimeMarker
public class PendingResult<T> {
  public final CompletionSource<T> result = new CompletionSource<>();
  public final AtomicInteger pendingCount = new AtomicInteger(0);

  public static AtomicInteger getPendingCounter(PendingResult<?> pendingResult) {
    return pendingResult.pendingCount;
  }

  public PendingResult() {
    Futures.addCallback(this.result, new FutureResultListener(this), Singletons.backgroundExecutor);
  }

  @Deprecated
  public final void load(PendingLoader<T> pendingLoader, LoadOptions loadOptions) {
    Futures.addCallback(this.result, new FutureCallbackAdapter(this, pendingLoader, loadOptions), Singletons.backgroundExecutor);
  }

  @Deprecated
  public final void complete(T result) {
    this.result.set(result);
  }

  @Deprecated
  public final void fail() {
    // Fails the result with a plain Exception that carries no message.
    this.result.setException(new Exception());
  }

  @Deprecated
  public final int getPendingCount() {
    return pendingCount.get();
  }
}
