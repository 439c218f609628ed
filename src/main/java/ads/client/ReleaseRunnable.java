package ads.client;

/**
 * A {@link Runnable} that calls {@link Releasable#release} on its target.
 */
public final class ReleaseRunnable implements Runnable {

  public final CacheConnectionHolder target;

  public ReleaseRunnable(CacheConnectionHolder target) {
    this.target = target;
  }

  @Override
  public final void run() {
    // Release happens when run, not at construction, so it can be scheduled.
    CacheConnectionHolder.release(target);
  }
}
