/*
 * Supplies a NativeAdConfig from an AdConfigModule as a Factory, asking the module again on every
 * get() call through provideChecked.
 */
package ads.client;

public final class BoundProvider implements Factory {
    public final AdConfigModule module;

    public BoundProvider(AdConfigModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        return provideChecked(this.module);
    }

    public static BoundProvider create(AdConfigModule module) {
        return new BoundProvider(module);
    }

    public static NativeAdConfig provideChecked(AdConfigModule module) {
        // A null result goes to the Preconditions check instead of being handed back.
        NativeAdConfig config = module.provide();
        Preconditions.checkNotNull(config, "Cannot return null from a non-@Nullable @Provides method");
        return config;
    }
}
