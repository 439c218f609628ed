/*
 * The config reference is set once at construction and never replaced.
 */
package ads.client;

/** The client config that WrappedFactory wraps. */
public final class WrappedClientConfig {
  public final ClientConfig2 config;

  public WrappedClientConfig(ClientConfig2 config) {
    this.config = config;
  }
}
