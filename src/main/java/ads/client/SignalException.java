/*
 * Checked exception that carries only a message and no cause.
 */
package ads.client;

/** A touch or stack signal that could not be read (TouchTracker skips it). */
public final class SignalException extends Exception {
  public SignalException(String message) {
    super(message);
  }
}
