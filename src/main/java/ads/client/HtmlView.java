/*
 * Pairs an ad context with a web-view bridge. The bridge itself serves as the render host, and
 * each getAd builds a new VideoInfo from both.
 */
package ads.client;

import ads.signals.internal.ViewCallbacks;

/** One custom-rendered ad of a request: the host its renderer reports to and the ad it yields. */
public final class HtmlView {
  public final AdContext context;
  public final WebViewBridge bridge;

  public HtmlView(AdContext context, WebViewBridge bridge) {
    this.context = context;
    this.bridge = bridge;
  }

  public ViewCallbacks getRenderHost() {
    return bridge;
  }

  public VideoInfo getAd() {
    return new VideoInfo(context, bridge);
  }
}
