/*
 * Wraps one ClientConfig2 in a final field; the wrapped config can still be changed through its
 * setters.
 */
package ads.client;

/** The client's config (content url opt-out, location) as a source for the request. */
public final class ClientConfigSource {
    public final ClientConfig2 config;

    public ClientConfigSource(ClientConfig2 config) {
        this.config = config;
    }
}
