package ads.client;

/**
 * The options of the request, from its config.
 */
public final class RequestOptionsFactory implements Factory<AdRequestConfig.Options> {
    public final AdRequestConfig requestConfig;

    public RequestOptionsFactory(AdRequestConfig requestConfig) {
        this.requestConfig = requestConfig;
    }

    @Override
    public final AdRequestConfig.Options get() {
        return new AdRequestConfig.Options(requestConfig.getQueryId(), requestConfig.getExtras());
    }

    public static RequestOptionsFactory create(AdRequestConfig requestConfig) {
        return new RequestOptionsFactory(requestConfig);
    }
}
