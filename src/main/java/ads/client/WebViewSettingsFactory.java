/*
 * get returns the wrapped provider's value when a provider was given, and otherwise the shared
 * default instance.
 */
package ads.client;

import java.util.Map;

/**
 * The WebViewSettings that a request's web view source holds. Given the root's settings (the native
 * graph) it hands those on; the interstitial's request sets no key of its own, so it gets the
 * default message: what the web view is made with there (context, rendering config, default web
 * settings, cache and client) the web view builder applies.
 */
public final class WebViewSettingsFactory implements Factory<WebViewSettings> {
    /**
     * Null only when the factory is built by the five-provider create.
     */
    public final Provider2<? extends WebViewSettings> settingsProvider;

    public WebViewSettingsFactory(Provider2<? extends WebViewSettings> settingsProvider) {
        this.settingsProvider = settingsProvider;
    }

    public static WebViewSettingsFactory create(Provider2<? extends WebViewSettings> settingsProvider) {
        return new WebViewSettingsFactory(settingsProvider);
    }

    /**
     * This overload reads none of its five providers and stores null, so get always falls back to
     * the default instance.
     */
    public static WebViewSettingsFactory create(Provider2<?> contextProvider, Provider2<?> renderingConfigProvider,
            Provider2<Map<String, Boolean>> webSettingsProvider, Provider2<?> cacheProvider, Provider2<?> clientProvider) {
        return new WebViewSettingsFactory(null);
    }

    @Override
    public final WebViewSettings get() {
        // The provider is read on each call, while the fallback is always the same
        // DEFAULT_INSTANCE object.
        return settingsProvider != null ? settingsProvider.get() : WebViewSettings.getDefaultInstance();
    }
}
