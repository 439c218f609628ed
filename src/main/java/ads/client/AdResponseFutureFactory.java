package ads.client;

/**
 * The request component's ad response future: once the request payload future completes, its
 * response fetcher fetches the ad's response and normalizes it into a RenderRequest, on the
 * fetcher's executor. The components also hand it their config chain, request composer and
 * request parameters; the fetch itself needs only the payload and the fetcher.
 */
public final class AdResponseFutureFactory implements Factory<ListenableFuture<RenderRequest>> {
    public final Provider2<ResponseFetcher> fetcherProvider;
    public final Provider2<? extends ListenableFuture<?>> payloadProvider;

    public AdResponseFutureFactory(Provider2<ResponseFetcher> fetcherProvider,
            Provider2<? extends ListenableFuture<?>> payloadProvider) {
        this.fetcherProvider = fetcherProvider;
        this.payloadProvider = payloadProvider;
    }

    public static AdResponseFutureFactory create(Provider2<?> chainProvider, Provider2<?> composerProvider,
            Provider2<ResponseFetcher> fetcherProvider, Provider2<? extends ListenableFuture<?>> payloadProvider,
            Provider2<?> parametersProvider) {
        return new AdResponseFutureFactory(fetcherProvider, payloadProvider);
    }

    @Override
    public final ListenableFuture<RenderRequest> get() {
        ResponseFetcher fetcher = fetcherProvider.get();
        return Futures.transformAsync(payloadProvider.get(), payload -> fetcher.fetchNormalizedResponse(),
                fetcher.executor);
    }
}
