/*
 * Fluent builder contract: the listener, config and tracker setters each return the builder so
 * calls chain, and build() yields a ComponentFactory2.
 */
package ads.client;

public interface AdRequestBuilder
{

    public abstract AdRequestBuilder setListener(AdListener adlistener);

    public abstract AdRequestBuilder setConfig(SetModule adconfig);

    public abstract ComponentFactory2 build();

    public abstract AdRequestBuilder setTracker(AdRequestConfig adrequestconfig);
}
