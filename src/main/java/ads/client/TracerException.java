/*
 * A checked exception that keeps the message and the underlying cause for callers to inspect.
 */
package ads.client;

/** A request could not be traced. */
public final class TracerException extends Exception {
  public TracerException(String message, Throwable cause) {
    super(message, cause);
  }
}
