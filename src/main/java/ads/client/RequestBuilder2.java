package ads.client;

/**
 * Builder for a RewardedComponent; the setters return the builder so calls can be chained.
 */
public interface RequestBuilder2 {
    RewardedComponent build();

    RequestBuilder2 setRequestConfig(AdRequestConfig request);

    RequestBuilder2 setConfig(SetModule config);
}
