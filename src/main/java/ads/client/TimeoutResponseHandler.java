package ads.client;

/** Handler that is triggered when the request times out. */
public final class TimeoutResponseHandler implements AsyncFunction {
  public static final AsyncFunction INSTANCE = new TimeoutResponseHandler();

  /**
   * Ignores the input and always yields a future already failed with AdTimeoutException.
   */
  @Override
  public final ListenableFuture apply(Object input) {
    return Futures.immediateFailedFuture(
        new AdTimeoutException("Timed out waiting for ad response.", 2));
  }
}
