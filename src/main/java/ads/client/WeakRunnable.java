/*
 * Runnable that fires a PausableTimer only if the timer is still reachable.
 */
package ads.client;

import java.lang.ref.WeakReference;

public final class WeakRunnable implements Runnable {
  public final WeakReference<PausableTimer> ref;

  public WeakRunnable(PausableTimer timer) {
    // A weak reference lets the timer be collected while this task is still queued.
    this.ref = new WeakReference<>(timer);
  }

  @Override
  public final void run() {
    PausableTimer timer = this.ref.get();
    // A collected timer makes run a no-op.
    if (timer != null) {
      PausableTimer.onFired(timer);
    }
  }

  /**
   * The marker argument is ignored.
   */
  public WeakRunnable(PausableTimer timer, SyntheticMarker access) {
    this(timer);
  }
}
