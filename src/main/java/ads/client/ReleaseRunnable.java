package ads.client;

/**
 * A {@link Runnable} that calls {@link Releasable#release} on its target.
 */
public final class ReleaseRunnable implements Runnable {

  public final Releasable target;

  public ReleaseRunnable(Releasable target) {
    this.target = target;
  }

  @Override
  public final void run() {
    // Release happens when run, not at construction, so it can be scheduled.
    Releasable.release(target);
  }
}
