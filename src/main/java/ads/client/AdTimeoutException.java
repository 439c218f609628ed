/*
 * Passes the message and the error code straight to ErrorCodeException.
 */
package ads.client;

/** A wait for an ad response that ran out of time, with the error code it fails the load with. */
public final class AdTimeoutException extends ErrorCodeException {
  public AdTimeoutException(String message, int errorCode) {
    super(message, errorCode);
  }
}
