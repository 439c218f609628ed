/*
 * Work on a view with a retry count. The static helper forwards to the instance method unchanged.
 */
package ads.client;

import android.view.View;

/** Retries work on a view; RetryRunnable calls it with one retry fewer each run. */
public interface RetryOwner {
  void retry(View view, ViewCallback callback, int retriesLeft);

  /**
   * Static form of retry, for callers that hold the owner as a value.
   */
  static void retry(RetryOwner owner, View view, ViewCallback callback, int retriesLeft) {
    owner.retry(view, callback, retriesLeft);
  }
}
