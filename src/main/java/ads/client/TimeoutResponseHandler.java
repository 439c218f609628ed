package ads.client;

/** Handler that is triggered when the request times out. */
public final class TimeoutResponseHandler implements AsyncTransform {
  public static final AsyncTransform INSTANCE = new TimeoutResponseHandler();

  /**
   * Ignores the input and always yields a future already failed with AdTimeoutException.
   */
  @Override
  public final AdFuture apply(Object input) {
    return FutureUtils.immediateFailedFuture(
        new AdTimeoutException("Timed out waiting for ad response.", 2));
  }
}
