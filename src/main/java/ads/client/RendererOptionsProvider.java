package ads.client;

/**
 * Wraps the provided render options in a new RenderInBrowserHandler for each get call.
 */
public final class RendererOptionsProvider implements Factory {
    public final Provider2<RenderOptions> optionsProvider;

    public RendererOptionsProvider(Provider2<RenderOptions> provider2) {
        this.optionsProvider = provider2;
    }

    /**
     * Static factory equivalent to calling the constructor.
     */
    public static RendererOptionsProvider create(Provider2<RenderOptions> provider2) {
        return new RendererOptionsProvider(provider2);
    }

    @Override
    public final Object get() {
        return new RenderInBrowserHandler(this.optionsProvider.get());
    }
}
