/*
 * A checked exception that only wraps a cause and adds no message of its own.
 */
package ads.client;

/** The device's codec list could not be read, or holds no decoder for a type. */
public final class CodecQueryException extends Exception {
  public CodecQueryException(Throwable cause) {
    super(cause);
  }
}
