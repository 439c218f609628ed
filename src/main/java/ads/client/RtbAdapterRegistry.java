package ads.client;

/**
 * Finds the real-time-bidding adapters through the app's adapter loader.
 */
public final class RtbAdapterRegistry {
    public final AdapterLoader<MediationAdapter, AdapterListener> adapterLoader;

    public RtbAdapterRegistry(AdapterLoader<MediationAdapter, AdapterListener> adapterLoader) {
        this.adapterLoader = adapterLoader;
    }
}
