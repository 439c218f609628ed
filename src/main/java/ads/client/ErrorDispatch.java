package ads.client;

public final class ErrorDispatch implements Consumer {
  public final ResultWrapper wrapper;
  public final Throwable error;

  public ErrorDispatch(ResultWrapper wrapper, Throwable error) {
    this.wrapper = wrapper;
    this.error = error;
  }

  /**
   * The listener must be an Observer and the wrapper key a ComponentType; otherwise the casts throw
   * ClassCastException.
   */
  @Override
  public final void accept(Object listener) {
    ResultWrapper wrapper = this.wrapper;
    Throwable error = this.error;
    ((Observer) listener).logError((ComponentType) wrapper.getKey(), wrapper.getName(), error);
  }
}
