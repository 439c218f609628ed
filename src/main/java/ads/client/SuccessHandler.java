/*
 * Wraps a delegate load callback: each success or failure goes to the delegate first, and only
 * after that call returns is the session's runner stopped, so both outcomes end it.
 */
package ads.client;

/**
 * Forwards results to a delegate <code>AdCallback2</code>, then stops the session's runner.
 */
public final class SuccessHandler implements AdCallback2<LoadResult> {

  public final RetryingTaskRunner session;
  public final AdCallback2<LoadResult> delegate;

  public SuccessHandler(RetryingTaskRunner session, AdCallback2<LoadResult> delegate) {
    this.session = session;
    this.delegate = delegate;
  }

  @Override
  public void onFailure(Throwable throwable) {
    delegate.onFailure(throwable);
    RetryingTaskRunner.stopRunner(session);
  }

  @Override
  public void onSuccess(LoadResult result) {
    delegate.onSuccess(result);
    RetryingTaskRunner.stopRunner(session);
  }
}
