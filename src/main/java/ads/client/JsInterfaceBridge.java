package ads.client;

import android.net.Uri;
import android.webkit.JavascriptInterface;

/**
 * The object that the engine's page reaches as GoogleJsInterface: the page hands it a gmsg URL
 * (gmsg://mobileads.google.com/path?params) and the engine's router passes the params to the
 * handlers of that path.
 */
public final class JsInterfaceBridge {
  public final AdWebView2 engine;

  public JsInterfaceBridge(AdWebView2 engine) {
    this.engine = engine;
  }

  @JavascriptInterface
  public void notify(String url) {
    this.engine.handleGoogleUri(Uri.parse(url));
  }
}
