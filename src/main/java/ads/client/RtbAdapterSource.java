package ads.client;

/** Where the real-time-bidding adapters come from: the app's adapter listener loader. */
public final class RtbAdapterSource {
    public final Object adapterListenerLoader;

    public RtbAdapterSource(Object adapterListenerLoader) {
        this.adapterListenerLoader = adapterListenerLoader;
    }
}
