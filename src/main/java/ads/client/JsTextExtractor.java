package ads.client;

import android.webkit.ValueCallback;
import android.webkit.WebView;

/**
 * Reads the body text of a WebView through JavaScript and passes the result to an
 * {@link ExtractionResultCallback}.
 */
public final class JsTextExtractor implements Runnable {

  public final TextExtractionHost owner;
  public final ExtractedTextCallback callback;
  public final WebView webView;
  public final boolean doRawText;
  public ValueCallback<String> valueCallback;

  /** Reads text from {@code webView}; the result goes to an {@link ExtractionResultCallback}. */
  public JsTextExtractor(TextExtractionHost owner, ExtractedTextCallback callback, WebView webView,
      boolean doRawText) {
    this.owner = owner;
    this.callback = callback;
    this.webView = webView;
    this.doRawText = doRawText;
    this.valueCallback = new ExtractionResultCallback(this);
  }

  @Override
  public void run() {
    // With JavaScript disabled, nothing runs and the callback is never invoked.
    if (!webView.getSettings().getJavaScriptEnabled()) {
      return;
    }
    try {
      webView.evaluateJavascript(
          "(function() { return  {text:document.body.innerText}})();",
          valueCallback);
    } catch (Throwable ignored) {
      // If evaluateJavascript throws, the callback still completes, with an empty string.
      valueCallback.onReceiveValue("");
    }
  }
}
