package ads.client;

import java.util.concurrent.TimeoutException;

public final class TimeoutNotifier implements Runnable {

  public final Callback2 callback;

  public TimeoutNotifier(Callback2 callback1) {
    callback = callback1;
  }

  @Override
  public final void run() {
    // Fails the callback with a new TimeoutException each run.
    callback.fail(new TimeoutException());
  }
}
