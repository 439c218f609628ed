package ads.client;

/**
 * Holds the app's adapter listener loader that the real-time-bidding adapters come from; no caller
 * calls a method on it.
 */
public final class RtbAdapterSource {
    public final Object adapterListenerLoader;

    public RtbAdapterSource(Object adapterListenerLoader) {
        this.adapterListenerLoader = adapterListenerLoader;
    }
}
