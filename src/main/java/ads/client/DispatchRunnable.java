/*
 * Task that, when run, releases the player helper of its AdRenderer and does nothing if that
 * renderer has no helper.
 */
package ads.client;

/** Runnable that releases the player helper of an {@link AdRenderer}, if it has one. */
public final class DispatchRunnable implements Runnable {

  public final AdRenderer owner;

  /**
   * Creates the runnable.
   *
   * @param owner the AdRenderer whose player helper gets released.
   */
  public DispatchRunnable(AdRenderer owner) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    if (AdRenderer.getPlayerHelper(owner) != null) {
      AdRenderer.getPlayerHelper(owner).release();
    }
  }
}
