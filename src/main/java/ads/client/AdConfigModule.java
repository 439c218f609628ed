/*
 * Stores one config at construction; provide returns that same instance on every call, never a new
 * one.
 */
package ads.client;

/** The rendering component's module that provides the native ad config it was built with. */
public final class AdConfigModule {
    public final NativeAdConfig config;

    public AdConfigModule(NativeAdConfig config) {
        this.config = config;
    }

    public final NativeAdConfig provide() {
        return config;
    }
}
