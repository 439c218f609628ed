package ads.client;

/**
 * Builds the renderInBrowserSetter.
 */
public final class RenderInBrowserSetterFactory implements Factory<RenderInBrowserSetter> {
    public final Provider2<?> settingsStoreProvider;

    public RenderInBrowserSetterFactory(Provider2<?> settingsStoreProvider) {
        this.settingsStoreProvider = settingsStoreProvider;
    }

    public static RenderInBrowserSetterFactory create(Provider2<?> settingsStoreProvider) {
        return new RenderInBrowserSetterFactory(settingsStoreProvider);
    }

    @Override
    public final RenderInBrowserSetter get() {
        return new RenderInBrowserSetter(settingsStoreProvider.get());
    }
}
