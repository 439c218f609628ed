package ads.client;

/**
 * Setters return the builder so calls can chain before build().
 */
public interface AdRequestBuilder
{

    public abstract AdRequestBuilder setListener(AdListener adlistener);

    public abstract AdRequestBuilder setConfig(AdConfig adconfig);

    public abstract AdRequestComponent build();

    public abstract AdRequestBuilder setTracker(AdRequestConfig adrequestconfig);
}
