/*
 * Signals, as an IOException, that a URI's scheme cannot be handled, carrying the scheme in the
 * message.
 */
package ads.client;

import java.io.IOException;

/**
 * Thrown when a URI has an unsupported scheme.
 */
public final class UnsupportedUriSchemeException extends IOException {

    /**
     * Constructor.
     *
     * @param scheme scheme
     */
    public UnsupportedUriSchemeException(final String scheme) {
        // A null scheme appears as "null" through string concatenation.
        super("Unsupported URI scheme: " + scheme);
    }
}
