/*
 * A stateless factory with one shared INSTANCE; any once-only scoping is left to its caller.
 */
package ads.client;

/** Creates the root component's adapter creator holder (scoped once by AppComponent). */
public final class ScheduledClientFactory implements Factory<ScheduledClient> {
  public static final ScheduledClientFactory INSTANCE = new ScheduledClientFactory();

  public static ScheduledClientFactory create() {
    return INSTANCE;
  }

  @Override
  public final ScheduledClient get() {
    // Every call returns a new holder with no creator, so its isEnabled is false until setConfig.
    return new ScheduledClient();
  }
}
