package ads.client;

/**
 * Makes the request's identifier client, over the context its image source holds.
 */
public final class IdentifierClientFactory implements Factory<IdentifierClient> {
    public final AdContextModule module;
    public final Provider2<ImageSource> imageSource;

    public IdentifierClientFactory(AdContextModule module, Provider2<ImageSource> imageSource) {
        this.module = module;
        this.imageSource = imageSource;
    }

    @Override
    public final IdentifierClient get() {
        return new IdentifierClient(imageSource.get().context);
    }

    public static IdentifierClientFactory create(AdContextModule module, Provider2<ImageSource> imageSource) {
        return new IdentifierClientFactory(module, imageSource);
    }
}
