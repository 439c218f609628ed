/*
 * Maps an API key to a ClientConfig.
 */
package ads.client;

/** Gives the client config for an API key (SessionProvider asks it for its key's config). */
public interface ConfigSource {
    ClientConfig configFor(String apiKey);
}
