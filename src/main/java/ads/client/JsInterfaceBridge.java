/*
 * Parses whatever string the page passes and hands the resulting Uri to the router without
 * checking it.
 */
package ads.client;

import android.net.Uri;
import android.webkit.JavascriptInterface;

/**
 * The object that a page reaches as GoogleJsInterface: the page hands it a gmsg URL
 * (gmsg://mobileads.google.com/path?params) and the view's router passes the params to the
 * handlers of that path.
 */
public final class JsInterfaceBridge {
  public final UriCallback router;

  public JsInterfaceBridge(UriCallback router) {
    this.router = router;
  }

  /**
   * The annotation is what makes this method callable from page script.
   */
  @JavascriptInterface
  public void notify(String url) {
    this.router.onUriReceived(Uri.parse(url));
  }
}
