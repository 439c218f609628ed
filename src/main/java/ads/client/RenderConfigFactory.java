/*
 * Builds a RenderConfig from whatever the timeout provider yields, falling back to the default.
 */
package ads.client;

/**
 * The render config, from the root's render timeout (the default when it gives none).
 */
public final class RenderConfigFactory implements Factory<RenderConfig> {
    public final Provider2 renderTimeout;

    public RenderConfigFactory(Provider2 renderTimeout) {
        this.renderTimeout = renderTimeout;
    }

    @Override
    public final RenderConfig get() {
        // The provider is raw, so the value's type is checked at run time.
        Object timeout = renderTimeout.get();
        // Any Number is accepted and truncated to long, so 2500.9 gives 2500. A null or a
        // non-number, such as the string "5000", gives 10000 ms.
        return new RenderConfig(timeout instanceof Number ? ((Number) timeout).longValue() : RenderConfig.DEFAULT_TIMEOUT_MILLIS);
    }

    public static RenderConfigFactory create(Provider2 renderTimeout) {
        return new RenderConfigFactory(renderTimeout);
    }
}
