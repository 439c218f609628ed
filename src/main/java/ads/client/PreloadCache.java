package ads.client;

/** The cache that preloaded ads are kept in (the request component holds one). */
public final class PreloadCache {
}
