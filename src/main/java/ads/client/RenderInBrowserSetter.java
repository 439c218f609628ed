package ads.client;

/**
 * Handles the setRenderInBrowser setting of an ad response, kept in the settings store.
 */
public final class RenderInBrowserSetter {
    public final Object settingsStore;

    public RenderInBrowserSetter(Object settingsStore) {
        this.settingsStore = settingsStore;
    }
}
