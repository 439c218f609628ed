/*
 * Wraps the cause of a failed click-URL signal append.
 */
package ads.client;

/** A click URL that the client's signals could not be added to. */
public final class UriAppendException extends Exception {
  public UriAppendException(Throwable cause) {
    super(cause);
  }
}
