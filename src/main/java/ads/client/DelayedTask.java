/*
 * Defers a load check: each invoke posts a task to the main handler that, after the short timeout,
 * asks the loader to reject the pending load if it has not finished.
 */
package ads.client;

import ads.signals.internal.SimpleCallback;

public final class DelayedTask implements SimpleCallback {
  public final WebViewLoader target;
  public final DelegatingFuture params;
  public final BannerAd callback;

  public DelayedTask(WebViewLoader target, DelegatingFuture params, BannerAd callback) {
    this.target = target;
    this.params = params;
    this.callback = callback;
  }

  @Override
  public final void invoke() {
    // Returns at once; the check runs later on the main thread.
    PermissionUtil.mainHandler.postDelayed(
        () -> target.rejectIfNotLoaded(params, callback), Timeouts.shortTimeoutMs);
  }
}
