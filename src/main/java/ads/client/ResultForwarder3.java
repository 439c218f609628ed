package ads.client;

public final class ResultForwarder3 implements Callback {
  public final AdSession owner;
  public final Callback delegate;

  public ResultForwarder3(AdSession owner, Callback delegate) {
    this.owner = owner;
    this.delegate = delegate;
  }


  /**
   * The delegate hears the error before the owner session is released.
   */
  @Override
  public void onError(Throwable throwable) {
    delegate.onError(throwable);
    AdSession.release(owner);
  }

  /**
   * obj must be a FutureList; this path does not release the session itself.
   */
  @Override
  public void onSuccess(Object obj) {
    FutureList result = (FutureList) obj;
    AdSession.handleResult(owner, result.value, delegate);
  }
}
