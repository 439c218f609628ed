package ads.client;

/** Hands a PendingResult's outcome to the callbacks that load() was given. */
public final class PendingLoadTask<T> implements FutureCallback<T> {
  public final PendingResult<T> owner;
  public final PendingLoader<T> onLoaded;
  public final LoadOptions onFailed;

  public PendingLoadTask(PendingResult<T> owner, PendingLoader<T> onLoaded, LoadOptions onFailed) {
    this.owner = owner;
    this.onLoaded = onLoaded;
    this.onFailed = onFailed;
  }

  @Override
  public final void onSuccess(T result) {
    this.onLoaded.accept(result);
  }

  @Override
  public final void onFailure(Throwable failure) {
    this.onFailed.run();
  }
}
