/*
 * A plain holder of three final references set once in the constructor; it has no behavior of its
 * own.
 */
package ads.client;

/**
 * The request's "RecursiveRenderer": what a response that asks for a further request is rendered
 * with (the parent's metrics sink, the request's config builder and its listener module); no caller
 * calls a method on it.
 */
public final class RecursiveRenderer {
    /**
     * Typed as CacheAdapter, so the factories' metrics-sink providers may supply any subtype.
     */
    public final CacheAdapter metricsSink;
    public final AdRequestConfig.Builder requestConfigBuilder;
    public final SetModule listenerModule;

    public RecursiveRenderer(CacheAdapter metricsSink, AdRequestConfig.Builder requestConfigBuilder, SetModule listenerModule) {
        this.metricsSink = metricsSink;
        this.requestConfigBuilder = requestConfigBuilder;
        this.listenerModule = listenerModule;
    }
}
