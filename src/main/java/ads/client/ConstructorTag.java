/*
 * A marker type that cannot be instantiated, so callers can pass only null for it.
 */
package ads.client;

/** Only selects AppComponent's second constructor; it carries nothing. */
public final class ConstructorTag {
  private ConstructorTag() {}
}
