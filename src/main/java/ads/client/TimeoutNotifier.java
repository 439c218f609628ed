/*
 * Fails its CompletionSource with a new TimeoutException each time it runs.
 */
package ads.client;

import java.util.concurrent.TimeoutException;

public final class TimeoutNotifier implements Runnable {

  public final CompletionSource callback;

  public TimeoutNotifier(CompletionSource callback1) {
    callback = callback1;
  }

  @Override
  public final void run() {
    callback.setException(new TimeoutException());
  }
}
