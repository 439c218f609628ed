package ads.client;

import java.util.Map;

/**
 * The WebViewSettings that the request's web view source holds: the request sets no key of its own,
 * so it is the default message. The component hands in what the web view is made with (context,
 * rendering config, default web settings, cache and client); the web view builder applies those.
 */
public final class WebViewSettingsFactory implements Factory<WebViewSettings> {

    public WebViewSettingsFactory() {
    }

    public static WebViewSettingsFactory create(Provider2<?> contextProvider, Provider2<?> renderingConfigProvider,
            Provider2<Map<String, Boolean>> webSettingsProvider, Provider2<?> cacheProvider, Provider2<?> clientProvider) {
        return new WebViewSettingsFactory();
    }

    @Override
    public final WebViewSettings get() {
        return WebViewSettings.getDefaultInstance();
    }
}
