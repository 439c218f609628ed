/*
 * An eager singleton with no members; getInstance and INSTANCE give the same object, typed
 * differently.
 */
package app.signature.util;

/** The one request factory of the process. */
public final class DefaultRequestFactory implements RequestFactory {
  public static final DefaultRequestFactory INSTANCE = new DefaultRequestFactory();

  public static RequestFactory getInstance() {
    return INSTANCE;
  }
}
