/*
 * Passes a script's string result back to the extractor's owner, together with the extractor's
 * callback, web view and raw-text setting.
 */
package ads.client;

import android.webkit.ValueCallback;

/** Hands the script's result of a JsTextExtractor run to its owner. */
public final class ExtractionResultCallback implements ValueCallback<String> {
  public final JsTextExtractor extractor;

  public ExtractionResultCallback(JsTextExtractor extractor) {
    this.extractor = extractor;
  }

  @Override
  public void onReceiveValue(String result) {
    // These values are read from the extractor when the result arrives, not when this callback was
    // made.
    this.extractor.owner.onTextExtracted(
        this.extractor.callback, this.extractor.webView, result, this.extractor.doRawText);
  }
}
