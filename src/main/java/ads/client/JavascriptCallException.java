/*
 * Carries at most a message; the no-argument form leaves the message null.
 */
package ads.client;

/** A call into a page's script that the page answered with a failure. */
public final class JavascriptCallException extends Exception {
  public JavascriptCallException() {}

  public JavascriptCallException(String message) {
    super(message);
  }
}
