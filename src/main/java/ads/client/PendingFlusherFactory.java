package ads.client;

/** Builds the flusher of the ad response's manual tracking urls, which it hands to the request context. */
public final class PendingFlusherFactory implements Factory {
    public final Provider2<AdResponse> adResponseProvider;
    public final Provider2<RequestContext> requestContextProvider;

    public PendingFlusherFactory(Provider2<AdResponse> adResponseProvider, Provider2<RequestContext> requestContextProvider) {
        this.adResponseProvider = adResponseProvider;
        this.requestContextProvider = requestContextProvider;
    }

    public static PendingFlusherFactory create(Provider2<AdResponse> adResponseProvider, Provider2<RequestContext> requestContextProvider) {
        return new PendingFlusherFactory(adResponseProvider, requestContextProvider);
    }

    @Override
    public final Object get() {
        return new PendingFlusher(adResponseProvider.get(), requestContextProvider.get());
    }
}
