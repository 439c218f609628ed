/*
 * Builds a JsonPayloadProvider from four providers: the event handler, the context, a tag string
 * and the cache adapter. The constructor only stores the providers, so none of them is read until
 * get(), and neither the providers nor their values are checked for null.
 */
package ads.client;

import android.content.Context;

public final class JsonPayloadProviderFactory implements Factory {
    public final Provider2<JsonEventHandler> hookProvider;
    public final Provider2<Context> contextProvider;
    public final Provider2<String> tagProvider;
    public final Provider2<CacheAdapter> schedulerProvider;

    public JsonPayloadProviderFactory(Provider2<JsonEventHandler> hookProvider, Provider2<Context> contextProvider, Provider2<String> tagProvider, Provider2<CacheAdapter> schedulerProvider) {
        this.hookProvider = hookProvider;
        this.contextProvider = contextProvider;
        this.tagProvider = tagProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public final Object get() {
        // Each get() reads all four providers, left to right in argument order, and builds a new
        // payload provider; nothing is cached.
        return new JsonPayloadProvider(this.hookProvider.get(), this.contextProvider.get(), this.tagProvider.get(), this.schedulerProvider.get());
    }
}
