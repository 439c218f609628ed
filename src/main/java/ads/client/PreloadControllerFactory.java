/*
 * Each get takes the current Preloader from its provider and wraps it in a new PreloadController;
 * create builds the factory from that provider.
 */
package ads.client;

/**
 * Makes the request's preload controller.
 */
public final class PreloadControllerFactory implements Factory<PreloadController> {
    public final Provider2<Preloader> preloader;

    public PreloadControllerFactory(Provider2<Preloader> preloader) {
        this.preloader = preloader;
    }

    @Override
    public final PreloadController get() {
        return new PreloadController(preloader.get());
    }

    public static PreloadControllerFactory create(Provider2<Preloader> preloader) {
        return new PreloadControllerFactory(preloader);
    }
}
