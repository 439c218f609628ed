package ads.client;

/**
 * Signal source that reads the ad request's parameters.
 */
public final class RequestParamsSignalSource {
    public final AdRequestParams adRequestParams;

    public RequestParamsSignalSource(AdRequestParams adRequestParams) {
        this.adRequestParams = adRequestParams;
    }
}
