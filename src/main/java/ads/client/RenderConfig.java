/*
 * An immutable holder of a render timeout in milliseconds, with a 10-second default.
 */
package ads.client;

/**
 * How long a renderer may take to render an ad.
 */
public final class RenderConfig {
    public static final long DEFAULT_TIMEOUT_MILLIS = 10000;
    public final long renderTimeoutMillis;

    public RenderConfig(long renderTimeoutMillis) {
        this.renderTimeoutMillis = renderTimeoutMillis;
    }
}
