/*
 * Single-method contract that takes a web view and a boolean flag.
 */
package ads.client;

/** The timer of a ScopedBindings; AdLoaderProvider registers the ad's web view with it. */
public interface Timer {
  void register(AdWebView3 webView, boolean flag);
}
