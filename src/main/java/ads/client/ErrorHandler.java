/*
 * AsyncFunction that passes the error to the stored AdCallback2's onFailure, then returns
 * Futures.immediateSuccessful(null); a non-Throwable input throws ClassCastException.
 */
package ads.client;

public final class ErrorHandler implements AsyncFunction {
  public final AdCallback2 handler;

  public ErrorHandler(AdCallback2 handler) {
    super();
    this.handler = handler;
  }

  @Override
  public final ListenableFuture apply(Object error) {
    this.handler.onFailure((Throwable) error);
    return Futures.immediateSuccessful(null);
  }
}
