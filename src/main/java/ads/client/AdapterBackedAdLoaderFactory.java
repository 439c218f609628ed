/*
 * Builds one AdapterBackedAdLoader per get() from four providers and hands it out as an
 * AdapterEntry. Each call asks every provider again, so instances are shared only if the providers
 * share them.
 */
package ads.client;

public final class AdapterBackedAdLoaderFactory implements Factory {

    public final Provider2<ConfigChain> mChainProvider;
    public final Provider2<CacheAdapter> mRequestConverterProvider;
    public final Provider2<AdLoader> mCensusProvider;
    public final Provider2<AdapterLoader> mRequestProvider;

    public AdapterBackedAdLoaderFactory(Provider2<ConfigChain> chainProvider,
                          Provider2<CacheAdapter> requestConverterProvider,
                          Provider2<AdLoader> censusProvider,
                          Provider2<AdapterLoader> requestProvider) {
        mChainProvider = chainProvider;
        mRequestConverterProvider = requestConverterProvider;
        mCensusProvider = censusProvider;
        mRequestProvider = requestProvider;
    }

    @Override
    public final Object get() {
        ConfigChain chain = mChainProvider.get();
        CacheAdapter requestConverter = mRequestConverterProvider.get();
        AdLoader census = mCensusProvider.get();
        AdapterLoader request = mRequestProvider.get();
        // The field names do not match the types: mRequestProvider supplies the AdapterLoader,
        // which goes third, and mCensusProvider supplies the AdLoader, which goes fourth.
        AdapterBackedAdLoader entry = new AdapterBackedAdLoader<>(chain,
                requestConverter,
                request,
                census);
        Preconditions.checkNotNull(entry, "Cannot return null from a non-@Nullable @Provides method");
        // The entry is returned through the raw AdapterEntry type, so its type arguments are
        // unchecked at this point.
        return (AdapterEntry) entry;
    }
}
