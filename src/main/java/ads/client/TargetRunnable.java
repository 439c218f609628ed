/*
 * Adapts an AdRequestTask to Runnable by passing it to the static AdRequestTask.runTask when run.
 */
package ads.client;

public final class TargetRunnable implements Runnable {
  public final AdRequestTask target;
  public TargetRunnable(AdRequestTask target) {
    this.target = target;
  }

  @Override
  public final void run() {
    AdRequestTask.runTask(this.target);
  }
}
