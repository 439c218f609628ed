package ads.client;

/**
 * Makes the browser launcher of a request, over the context its image source holds.
 */
public final class BrowserLauncherFactory implements Factory<BrowserLauncher> {
    public final AdContextModule module;
    public final Provider2<ImageSource> imageSource;

    public BrowserLauncherFactory(AdContextModule module, Provider2<ImageSource> imageSource) {
        this.module = module;
        this.imageSource = imageSource;
    }

    @Override
    public final BrowserLauncher get() {
        return new BrowserLauncher(imageSource.get().context);
    }

    public static BrowserLauncherFactory create(AdContextModule module, Provider2<ImageSource> imageSource) {
        return new BrowserLauncherFactory(module, imageSource);
    }
}
