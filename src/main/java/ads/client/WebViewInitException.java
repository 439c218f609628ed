/*
 * A checked exception that keeps both the message and the underlying cause.
 */
package ads.client;

/** Thrown when a WebView for the ad script can't be built. */
public final class WebViewInitException extends Exception {
  public WebViewInitException(String message, Throwable cause) {
    super(message, cause);
  }
}
