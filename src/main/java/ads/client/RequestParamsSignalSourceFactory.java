package ads.client;

/**
 * Builds the requestParamsSignalSource.
 */
public final class RequestParamsSignalSourceFactory implements Factory<RequestParamsSignalSource> {
    public final Provider2<AdRequestParams> adRequestParamsProvider;

    public RequestParamsSignalSourceFactory(Provider2<AdRequestParams> adRequestParamsProvider) {
        this.adRequestParamsProvider = adRequestParamsProvider;
    }

    public static RequestParamsSignalSourceFactory create(Provider2<AdRequestParams> adRequestParamsProvider) {
        return new RequestParamsSignalSourceFactory(adRequestParamsProvider);
    }

    @Override
    public final RequestParamsSignalSource get() {
        return new RequestParamsSignalSource(adRequestParamsProvider.get());
    }
}
