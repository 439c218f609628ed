package ads.client;

/**
 * Builds the real-time-bidding adapter registry.
 */
public final class RtbAdapterRegistryFactory implements Factory<RtbAdapterRegistry> {
    public final Provider2<AdapterLoader<MediationAdapter, AdapterListener>> adapterLoaderProvider;

    public RtbAdapterRegistryFactory(Provider2<AdapterLoader<MediationAdapter, AdapterListener>> adapterLoaderProvider) {
        this.adapterLoaderProvider = adapterLoaderProvider;
    }

    public static RtbAdapterRegistryFactory create(Provider2<AdapterLoader<MediationAdapter, AdapterListener>> adapterLoaderProvider) {
        return new RtbAdapterRegistryFactory(adapterLoaderProvider);
    }

    @Override
    public final RtbAdapterRegistry get() {
        return new RtbAdapterRegistry(adapterLoaderProvider.get());
    }
}
