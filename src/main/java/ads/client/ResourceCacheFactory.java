package ads.client;

import android.content.Context;
import app.ads.core.AdFormat;

/**
 * Makes the cache of a request's ad resources.
 */
public final class ResourceCacheFactory implements Factory<KeyedCache<ResourceKey, Resource>> {
    public final Provider2<Context> context;
    public final Provider2 sdkSettings;
    public final Provider2<AdFormat> format;

    public ResourceCacheFactory(Provider2<Context> context, Provider2 sdkSettings, Provider2<AdFormat> format) {
        this.context = context;
        this.sdkSettings = sdkSettings;
        this.format = format;
    }

    @Override
    public final KeyedCache<ResourceKey, Resource> get() {
        return new KeyedCache<>(MAX_ENTRIES);
    }

    public static ResourceCacheFactory create(Provider2<Context> context, Provider2 sdkSettings, Provider2<AdFormat> format) {
        return new ResourceCacheFactory(context, sdkSettings, format);
    }

    /** A banner request keeps few resources: one ad and what its page loads. */
    public static final int MAX_ENTRIES = 20;
}
