/*
 * Wraps a single AdapterLoader in a final public field; it is set once in the constructor and
 * callers read it directly.
 */
package ads.client;

/**
 * Finds the real-time-bidding adapters that the interstitial's responses name, through the root's
 * adapter creator (RtbAdapterSource).
 */
public final class RtbAdapterRegistry {
    public final AdapterLoader<IAdLoaderService, AdapterListener> adapterLoader;

    public RtbAdapterRegistry(AdapterLoader<IAdLoaderService, AdapterListener> adapterLoader) {
        this.adapterLoader = adapterLoader;
    }
}
