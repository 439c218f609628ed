package ads.client;

/**
 * Makes the request's image source from its context module, the root's ad cache store and the ad unit.
 */
public final class ImageSourceFactory implements Factory<ImageSource> {
    public final AdContextModule module;
    public final Provider2 adCacheStore;
    public final Provider2<String> adUnitId;

    public ImageSourceFactory(AdContextModule module, Provider2 adCacheStore, Provider2<String> adUnitId) {
        this.module = module;
        this.adCacheStore = adCacheStore;
        this.adUnitId = adUnitId;
    }

    @Override
    public final ImageSource get() {
        return new ImageSource(module.context, adCacheStore.get(), adUnitId.get());
    }

    public static ImageSourceFactory create(AdContextModule module, Provider2 adCacheStore, Provider2<String> adUnitId) {
        return new ImageSourceFactory(module, adCacheStore, adUnitId);
    }
}
