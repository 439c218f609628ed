package ads.client;

public final class ResultForwarder3 implements AdCallback2 {
  public final RetryingTaskRunner owner;
  public final AdCallback2 delegate;

  public ResultForwarder3(RetryingTaskRunner owner, AdCallback2 delegate) {
    this.owner = owner;
    this.delegate = delegate;
  }


  /**
   * The delegate hears the error before the owner session is released.
   */
  @Override
  public void onFailure(Throwable throwable) {
    delegate.onFailure(throwable);
    RetryingTaskRunner.stopRunner(owner);
  }

  /**
   * obj must be an AdPayload; this path does not release the session itself.
   */
  @Override
  public void onSuccess(Object obj) {
    AdPayload result = (AdPayload) obj;
    RetryingTaskRunner.runSequenceOn(owner, result.futures, delegate);
  }
}
