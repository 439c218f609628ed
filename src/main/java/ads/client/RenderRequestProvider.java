package ads.client;

public final class RenderRequestProvider implements Factory {
    public final RenderRequestModule module;

    public RenderRequestProvider(RenderRequestModule module) {
        this.module = module;
    }

    public static RenderRequestProvider create(RenderRequestModule module) {
        return new RenderRequestProvider(module);
    }

    /**
     * The module result goes through the non-null check before it is returned.
     */
    public static RenderRequest provideChecked(RenderRequestModule module) {
        RenderRequest networkConfig = module.getNetworkConfig();
        Preconditions.checkNotNull(networkConfig, "Cannot return null from a non-@Nullable @Provides method");
        return networkConfig;
    }

    /**
     * Nothing is cached, so every get() calls the module again.
     */
    @Override
    public final Object get() {
        return provideChecked(this.module);
    }
}
