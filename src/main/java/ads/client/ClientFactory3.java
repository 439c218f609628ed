package ads.client;

public final class ClientFactory3 implements Factory {

    public final Provider2<ConfigChain> mChainProvider;
    public final Provider2<CacheAdapter> mRequestConverterProvider;
    public final Provider2<Census> mCensusProvider;
    public final Provider2<RequestConfig> mRequestProvider;

    public ClientFactory3(Provider2<ConfigChain> chainProvider,
                          Provider2<CacheAdapter> requestConverterProvider,
                          Provider2<Census> censusProvider,
                          Provider2<RequestConfig> requestProvider) {
        mChainProvider = chainProvider;
        mRequestConverterProvider = requestConverterProvider;
        mCensusProvider = censusProvider;
        mRequestProvider = requestProvider;
    }

    @Override
    public final Object get() {
        ConfigChain chain = mChainProvider.get();
        CacheAdapter requestConverter = mRequestConverterProvider.get();
        Census census = mCensusProvider.get();
        RequestConfig request = mRequestProvider.get();
        DefaultAdapterEntry entry = new DefaultAdapterEntry<>(chain,
                requestConverter,
                request,
                census);
        ProviderChecks.checkNotNull(entry, "Cannot return null from a non-@Nullable @Provides method");
        return (AdapterEntry) entry;
    }
}
