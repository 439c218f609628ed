package ads.client;

/**
 * Setters return the builder so calls chain before build().
 */
public interface RequestBuilder2 {
    AdRequest build();

    RequestBuilder2 setRequest(AdRequestConfig request);

    RequestBuilder2 setConfig(AdConfig config);
}
