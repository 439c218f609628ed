/*
 * Pairs an ad's context with the bridge that its renderer attached a view to.
 */
package ads.client;

import android.view.View;

/** A custom-rendered ad: its request and the view its renderer attached to the bridge. */
public final class VideoInfo {
  public final AdContext context;
  public final WebViewBridge bridge;

  public VideoInfo(AdContext context, WebViewBridge bridge) {
    this.context = context;
    this.bridge = bridge;
  }

  public View getView() {
    // Locking on bridge makes a view written by another thread under the same lock visible here.
    synchronized (bridge) {
      return bridge.view;
    }
  }
}
