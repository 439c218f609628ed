/*
 * Run-once wrapper over a shared reference.
 */
package ads.client;

import java.util.concurrent.atomic.AtomicReference;

/** Runs the runnable held in the reference at most once, whoever calls run first. */
public final class AtomicRunnable implements Runnable {
  public final AtomicReference<Runnable> ref;

  public AtomicRunnable(AtomicReference<Runnable> ref) {
    this.ref = ref;
  }

  @Override
  public void run() {
    // getAndSet takes the runnable and clears the reference in one atomic step, so among
    // concurrent callers only one receives it. Any other holder of the reference can set it to
    // null beforehand to keep the runnable from running.
    Runnable runnable = ref.getAndSet(null);
    if (runnable != null) {
      runnable.run();
    }
  }
}
