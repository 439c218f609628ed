/*
 * Exception type deriving from NativeAdException, optionally wrapping a cause.
 */
package ads.client;

public class AdException2 extends NativeAdException {

  public AdException2() {}

  public AdException2(Throwable t) {
    super(t);
  }
}
