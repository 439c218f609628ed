package ads.client;

import java.util.concurrent.Callable;

/**
 * Adapts a {@link Callable} to an {@link AsyncFunction} that ignores its input and returns the
 * result of {@link Callable#call} as an immediate future.
 */
public final class CallableAdapter implements AsyncFunction {
  public final Callable callable;

  public CallableAdapter(Callable callable) {
    this.callable = callable;
  }

  @Override
  public final ListenableFuture apply(Object input) throws Exception {
    // Runs the callable synchronously; an exception from call propagates from apply instead of
    // becoming a failed future.
    return Futures.immediateSuccessful(callable.call());
  }
}
