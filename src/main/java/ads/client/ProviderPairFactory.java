package ads.client;

/**
 * Builds a new PendingFlusher from the ad response and the request context on each get().
 */
public final class ProviderPairFactory implements Factory {
    public final Provider2<AdResponse> adResponseProvider;
    public final Provider2<RequestContext> requestContextProvider;

    public ProviderPairFactory(Provider2<AdResponse> adResponseProvider, Provider2<RequestContext> requestContextProvider) {
        this.adResponseProvider = adResponseProvider;
        this.requestContextProvider = requestContextProvider;
    }

    public static ProviderPairFactory create(Provider2<AdResponse> adResponseProvider, Provider2<RequestContext> requestContextProvider) {
        return new ProviderPairFactory(adResponseProvider, requestContextProvider);
    }

    @Override
    public final Object get() {
        return new PendingFlusher(this.adResponseProvider.get(), this.requestContextProvider.get());
    }
}
