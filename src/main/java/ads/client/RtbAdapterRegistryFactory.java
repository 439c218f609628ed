/*
 * Each get call wraps the provider's current ScheduledClient in a fresh RtbAdapterSource and
 * returns a new registry over it, so no two registries share a source.
 */
package ads.client;

/**
 * Builds the real-time-bidding adapter registry over the root's adapter creator.
 */
public final class RtbAdapterRegistryFactory implements Factory<RtbAdapterRegistry> {
    public final Provider2<ScheduledClient> adapterCreatorProvider;

    public RtbAdapterRegistryFactory(Provider2<ScheduledClient> adapterCreatorProvider) {
        this.adapterCreatorProvider = adapterCreatorProvider;
    }

    /**
     * Static shorthand for the constructor.
     */
    public static RtbAdapterRegistryFactory create(Provider2<ScheduledClient> adapterCreatorProvider) {
        return new RtbAdapterRegistryFactory(adapterCreatorProvider);
    }

    @Override
    public final RtbAdapterRegistry get() {
        return new RtbAdapterRegistry(new RtbAdapterSource(adapterCreatorProvider.get()));
    }
}
