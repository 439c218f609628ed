/*
 * Checked exception whose two constructors take an AesCrypto argument without storing it.
 */
package ads.client;

public final class RequestException extends Exception {

  public RequestException(AesCrypto crypto) {
    super();
  }

  public RequestException(AesCrypto crypto, Throwable cause) {
    super(cause);
  }
}
