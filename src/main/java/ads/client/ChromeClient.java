/*
 * Connects two WebChromeClient callbacks to the ad: console lines are logged by severity, and
 * window.close runs the close gmsg handler on the held view.
 */
package ads.client;

import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * The chrome client of an ad web view: the page's console goes to the SDK's log, and a page that
 * closes its window closes the view's overlay, as a close gmsg does.
 */
public final class ChromeClient extends WebChromeClient {
  public final AdWebView3 webView;

  public ChromeClient(AdWebView3 webView) {
    this.webView = webView;
  }

  @Override
  public boolean onConsoleMessage(ConsoleMessage message) {
    // Example line: JS: boom (page.js:12). Levels other than error and warning, such as debug and
    // tip, are logged as info.
    String text = "JS: " + message.message() + " (" + message.sourceId() + ":" + message.lineNumber() + ")";
    switch (message.messageLevel()) {
      case ERROR:
        AdsLog.error(text);
        break;
      case WARNING:
        AdsLog.warn(text);
        break;
      default:
        AdsLog.info(text);
    }
    // Returning true tells the WebView the message has been handled.
    return true;
  }

  @Override
  public void onCloseWindow(WebView window) {
    new GmsgCloseHandler().handle(this.webView, null);
  }
}
