package ads.client;

/**
 * Starts the request's session for its ad unit, now.
 */
public final class AdSessionInfoFactory implements Factory<AdSessionInfo> {
    public final AdContextModule module;
    public final Provider2<ImageSource> imageSource;

    public AdSessionInfoFactory(AdContextModule module, Provider2<ImageSource> imageSource) {
        this.module = module;
        this.imageSource = imageSource;
    }

    @Override
    public final AdSessionInfo get() {
        return new AdSessionInfo(imageSource.get().adUnitId, System.currentTimeMillis());
    }

    public static AdSessionInfoFactory create(AdContextModule module, Provider2<ImageSource> imageSource) {
        return new AdSessionInfoFactory(module, imageSource);
    }
}
