/*
 * Supplies a mapper from an ad response to a new TouchDispatcher. get() reads the context provider
 * once. Every response the mapper is later given gets its own dispatcher built on that same
 * Context. The response argument is not read.
 */
package ads.client;

import android.content.Context;
import app.ads.core.AdFormat;

/**
 * Makes what gives each of a request's ad responses the touch dispatcher its banner view is handed
 * (AdLoaderProvider asks it per response): a new dispatcher in the request's context.
 */
public final class ResourceCacheFactory implements Factory<Mapper<AdResponse, TouchDispatcher>> {
    public final Provider2<Context> context;
    public final Provider2 sdkSettings;
    public final Provider2<AdFormat> format;

    public ResourceCacheFactory(Provider2<Context> context, Provider2 sdkSettings, Provider2<AdFormat> format) {
        this.context = context;
        this.sdkSettings = sdkSettings;
        this.format = format;
    }

    @Override
    public final Mapper<AdResponse, TouchDispatcher> get() {
        // Taken once per get(); the lambda captures this Context, not the provider.
        Context requestContext = context.get();
        return response -> new TouchDispatcher(requestContext);
    }

    public static ResourceCacheFactory create(Provider2<Context> context, Provider2 sdkSettings, Provider2<AdFormat> format) {
        return new ResourceCacheFactory(context, sdkSettings, format);
    }
}
