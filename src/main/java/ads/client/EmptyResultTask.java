/*
 * Reports one fixed failure to a load callback each time it is run.
 */
package ads.client;

/**
 * What RetryingTaskRunner runs when a load gave it no futures: nothing can be rendered, so the
 * callback hears the no-fill error (code 3, as the native loader reports an empty response).
 */
public final class EmptyResultTask implements Runnable {
  public final AdCallback2<LoadResult> callback;

  public EmptyResultTask(AdCallback2<LoadResult> callback) {
    this.callback = callback;
  }

  @Override
  public void run() {
    // A new ErrorCodeException is made on each run, so repeated runs give the callback separate
    // exception objects.
    callback.onFailure(new ErrorCodeException(3));
  }
}
