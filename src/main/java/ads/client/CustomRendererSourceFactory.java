package ads.client;

/**
 * Makes the source of the request's custom banners.
 */
public final class CustomRendererSourceFactory implements Factory<CustomRendererSource> {
    public final CustomRendererModule module;

    public CustomRendererSourceFactory(CustomRendererModule module) {
        this.module = module;
    }

    @Override
    public final CustomRendererSource get() {
        return new CustomRendererSource(module.renderCallback);
    }

    public static CustomRendererSourceFactory create(CustomRendererModule module) {
        return new CustomRendererSourceFactory(module);
    }
}
