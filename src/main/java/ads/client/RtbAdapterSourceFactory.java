package ads.client;

/** Builds the RtbAdapterSource. */
public final class RtbAdapterSourceFactory implements Factory<RtbAdapterSource> {
    public final Provider2 adapterListenerLoaderProvider;

    public RtbAdapterSourceFactory(Provider2 adapterListenerLoaderProvider) {
        this.adapterListenerLoaderProvider = adapterListenerLoaderProvider;
    }

    public static RtbAdapterSourceFactory create(Provider2 adapterListenerLoaderProvider) {
        return new RtbAdapterSourceFactory(adapterListenerLoaderProvider);
    }

    @Override
    public final RtbAdapterSource get() {
        return new RtbAdapterSource(adapterListenerLoaderProvider.get());
    }
}
