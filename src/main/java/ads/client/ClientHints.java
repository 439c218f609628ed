/*
 * One shared instance with no state, created when the class loads; current() always returns it.
 */
package ads.client;

/** The user-agent client hints that the ad web view's requests carry: this process has one set. */
public final class ClientHints {
  public static final ClientHints CURRENT = new ClientHints();

  public static ClientHints current() {
    return CURRENT;
  }
}
