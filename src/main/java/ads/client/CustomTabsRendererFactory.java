/*
 * Builds a CustomTabsRenderer from four providers and asks each one for its value only inside
 * get(), not when the factory is made. So every renderer gets whatever the providers hand out at
 * the moment it is built.
 */
package ads.client;

import android.content.Context;

/**
 * Builds the custom tabs renderer.
 */
public final class CustomTabsRendererFactory implements Factory<CustomTabsRenderer> {
    /**
     * Provider for the first constructor argument; the four fields are in the same order as the
     * renderer constructor's parameters.
     */
    public final Provider2<Context> contextProvider;
    public final Provider2<?> renderingConfigProvider;
    public final Provider2<AdComponentFactory> componentFactoryProvider;
    public final Provider2<?> settingsStoreProvider;

    public CustomTabsRendererFactory(Provider2<Context> contextProvider, Provider2<?> renderingConfigProvider, Provider2<AdComponentFactory> componentFactoryProvider, Provider2<?> settingsStoreProvider) {
        this.contextProvider = contextProvider;
        this.renderingConfigProvider = renderingConfigProvider;
        this.componentFactoryProvider = componentFactoryProvider;
        this.settingsStoreProvider = settingsStoreProvider;
    }

    /**
     * Static shortcut for the constructor, taking the arguments in the same order.
     */
    public static CustomTabsRendererFactory create(Provider2<Context> contextProvider, Provider2<?> renderingConfigProvider, Provider2<AdComponentFactory> componentFactoryProvider, Provider2<?> settingsStoreProvider) {
        return new CustomTabsRendererFactory(contextProvider, renderingConfigProvider, componentFactoryProvider, settingsStoreProvider);
    }

    @Override
    public final CustomTabsRenderer get() {
        return new CustomTabsRenderer(contextProvider.get(), renderingConfigProvider.get(), componentFactoryProvider.get(), settingsStoreProvider.get());
    }
}
