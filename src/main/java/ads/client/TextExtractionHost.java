/*
 * Callback contract that receives the extraction callback, the source WebView, the result string
 * and a raw-text flag.
 */
package ads.client;

import android.webkit.WebView;

/** Takes the result of a JsTextExtractor run: the page's {text: ...} object as JSON. */
public interface TextExtractionHost {
  void onTextExtracted(ExtractedTextCallback callback, WebView webView, String result, boolean rawText);
}
