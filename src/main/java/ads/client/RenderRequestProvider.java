/*
 * Factory for the RenderRequest returned by the module's getNetworkConfig. Both get and the static
 * provideChecked pass that value through Preconditions.checkNotNull before returning it.
 */
package ads.client;

public final class RenderRequestProvider implements Factory {
    public final AdContext module;

    public RenderRequestProvider(AdContext module) {
        this.module = module;
    }

    /**
     * Static factory equivalent to calling the constructor.
     */
    public static RenderRequestProvider create(AdContext module) {
        return new RenderRequestProvider(module);
    }

    public static RenderRequest provideChecked(AdContext module) {
        RenderRequest networkConfig = module.getNetworkConfig();
        Preconditions.checkNotNull(networkConfig, "Cannot return null from a non-@Nullable @Provides method");
        return networkConfig;
    }

    @Override
    public final Object get() {
        return provideChecked(this.module);
    }
}
