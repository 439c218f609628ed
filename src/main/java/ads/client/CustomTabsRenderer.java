/*
 * Holds four references fixed at construction and defines no behaviour of its own. renderingConfig
 * and settingsStore are typed Object, so nothing here fixes what kind of object they hold.
 */
package ads.client;

import android.content.Context;

/**
 * Renders an ad that opens in a custom tab, in the request's context, with the rendering configuration, the component factory and the settings store.
 */
public final class CustomTabsRenderer {
    public final Context context;
    public final Object renderingConfig;
    public final AdComponentFactory componentFactory;
    public final Object settingsStore;

    public CustomTabsRenderer(Context context, Object renderingConfig, AdComponentFactory componentFactory, Object settingsStore) {
        this.context = context;
        this.renderingConfig = renderingConfig;
        this.componentFactory = componentFactory;
        this.settingsStore = settingsStore;
    }
}
