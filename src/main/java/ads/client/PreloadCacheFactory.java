/*
 * Stateless: every get returns a new, distinct PreloadCache, and create only builds a new factory.
 */
package ads.client;

/**
 * Makes the cache the request preloads its next ad into.
 */
public final class PreloadCacheFactory implements Factory<PreloadCache> {

    public PreloadCacheFactory() {
    }

    @Override
    public final PreloadCache get() {
        return new PreloadCache();
    }

    public static PreloadCacheFactory create() {
        return new PreloadCacheFactory();
    }
}
