/*
 * Each get calls all three providers and builds a new NativeAdData, so the ad is only as fresh as
 * its providers are, and any scoping belongs to them.
 */
package ads.client;

/** Builds the served native ad (NativeAdData) from the class name of the adapter that loaded it, its engine and its assets. */
public final class NativeAdDataFactory implements Factory<NativeAdData> {
    public final Provider2<String> adapterClassNameProvider;
    public final Provider2<AdAdapter> engineProvider;
    public final Provider2<NativeAdData2> assetsProvider;

    public NativeAdDataFactory(Provider2<String> adapterClassNameProvider, Provider2<AdAdapter> engineProvider,
            Provider2<NativeAdData2> assetsProvider) {
        this.adapterClassNameProvider = adapterClassNameProvider;
        this.engineProvider = engineProvider;
        this.assetsProvider = assetsProvider;
    }

    public static NativeAdDataFactory create(Provider2<String> adapterClassNameProvider, Provider2<AdAdapter> engineProvider,
            Provider2<NativeAdData2> assetsProvider) {
        return new NativeAdDataFactory(adapterClassNameProvider, engineProvider, assetsProvider);
    }

    @Override
    public final NativeAdData get() {
        // The engine's factory is given a provider of this ad rather than the ad itself, so
        // calling engineProvider.get here does not recurse back into this get.
        return new NativeAdData(adapterClassNameProvider.get(), engineProvider.get(), assetsProvider.get());
    }
}
