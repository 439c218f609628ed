/*
 * A single-method callback that receives text read from a page.
 */
package ads.client;

/** Receives the text that was read from a page. */
public interface ExtractedTextCallback {
  void onText(String text);
}
