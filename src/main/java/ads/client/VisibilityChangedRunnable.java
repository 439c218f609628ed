/*
 * When run, sends a windowVisibilityChanged event through the owning WindowHost, with the key
 * isVisible and the flag written as "true" or "false".
 */
package ads.client;

public final class VisibilityChangedRunnable implements Runnable {
  public final WindowHost owner;
  public final boolean visible;

  public VisibilityChangedRunnable(WindowHost owner, boolean visible) {
    this.owner = owner;
    this.visible = visible;
  }

  @Override
  public final void run() {
    WindowHost.sendEvent(this.owner, "windowVisibilityChanged", new String[]{"isVisible", String.valueOf(visible)});
  }
}
