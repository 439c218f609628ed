/*
 * Reads the render_in_browser response header and, when that header is present and non-empty, sets
 * the renderer's browser rendering option from it. A missing or empty header leaves the option
 * unchanged.
 */
package ads.client;

import android.text.TextUtils;

import java.util.Map;

/** Sets render_in_browser from headers. */
public final class RenderInBrowserHandler implements HeaderSink {
  public final RenderOptions renderer;

  public RenderInBrowserHandler(RenderOptions renderer) {
    this.renderer = renderer;
  }

  @Override
  public void setHeaders(Map<String, String> responseHeaders) {
    String renderInBrowserString = responseHeaders.get("render_in_browser");
    if (!TextUtils.isEmpty(renderInBrowserString)) {
      // Try to optimistically parse it, but anything non-true should be false.
      try {
        // parseBoolean returns true only for "true" in any letter case, so "TRUE" sets true while
        // "yes" or "1" set false.
        boolean renderInBrowser = Boolean.parseBoolean(renderInBrowserString);
        this.renderer.setRenderInBrowser(renderInBrowser);
      } catch (Exception ex) {
        throw new IllegalStateException("Invalid render_in_browser state");
      }
    }
  }
}
