package ads.client;

public final class ErrorDispatch implements Consumer {
  public final ResultWrapper wrapper;
  public final Throwable error;

  public ErrorDispatch(ResultWrapper wrapper, Throwable error) {
    this.wrapper = wrapper;
    this.error = error;
  }

  /**
   * The listener must be a Logger3 and the wrapper key an EventKey; otherwise the casts throw
   * ClassCastException.
   */
  @Override
  public final void accept(Object listener) {
    ResultWrapper wrapper = this.wrapper;
    Throwable error = this.error;
    ((Logger3) listener).logError((EventKey) wrapper.getKey(), wrapper.getName(), error);
  }
}
