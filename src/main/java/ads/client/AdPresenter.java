/*
 * Declares what every ad presenter must do: dispatch its event, report its type, view, config and
 * host, attach to a container with a layout spec, and release itself on destroy.
 */
package ads.client;

import android.view.View;
import android.view.ViewGroup;

/**
 * Presents one ad: dispatches its event, gives its type, view, config and host, attaches it to a
 * container and is destroyed with it. EventGuard is the one that only dispatches.
 */
public abstract class AdPresenter implements SecondaryConfig {
  public abstract void dispatch();

  public abstract int getType();

  /**
   * May return null for presenters that have no view, as OverlayPresenter does.
   */
  public abstract View getView();

  public abstract void attach(ViewGroup viewGroup, AdLayoutSpec layoutSpec);

  public abstract AdConfig getConfig();

  public abstract HostInfo getHostInfo();

  public abstract void destroy();
}
