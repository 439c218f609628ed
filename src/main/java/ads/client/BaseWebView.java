/*
 * A WebView with a shorthand for running script without a result callback.
 */
package ads.client;

import android.content.Context;
import android.webkit.WebView;

/** The WebView that the ad views build on: script runs through evaluateJs. */
public class BaseWebView extends WebView {
  public BaseWebView(Context context) {
    super(context);
  }

  /** Runs the script in the page, with no result wanted. */
  public void evaluateJs(String script) {
    // The null callback discards the script's result; WebView expects this call on its UI thread.
    evaluateJavascript(script, null);
  }
}
