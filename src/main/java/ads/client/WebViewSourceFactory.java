/*
 * Holds four providers and, on each get, reads each once and builds a new WebViewSource from the
 * values in field order. Nothing is cached, so what a source holds depends only on what the
 * providers return at that call.
 */
package ads.client;

import java.util.concurrent.Executor;

/**
 * Builds the web view source.
 */
public final class WebViewSourceFactory implements Factory<WebViewSource> {
    /**
     * Both executor providers have the same type, so swapping the UI and background arguments in
     * the constructor or create would still compile; the UI one always comes first.
     */
    public final Provider2<? extends Executor> uiExecutorProvider;
    public final Provider2<? extends Executor> backgroundExecutorProvider;
    public final Provider2<WebViewBuilder> webViewBuilderProvider;
    public final Provider2<WebViewSettings> webViewSettingsProvider;

    public WebViewSourceFactory(Provider2<? extends Executor> uiExecutorProvider, Provider2<? extends Executor> backgroundExecutorProvider, Provider2<WebViewBuilder> webViewBuilderProvider, Provider2<WebViewSettings> webViewSettingsProvider) {
        this.uiExecutorProvider = uiExecutorProvider;
        this.backgroundExecutorProvider = backgroundExecutorProvider;
        this.webViewBuilderProvider = webViewBuilderProvider;
        this.webViewSettingsProvider = webViewSettingsProvider;
    }

    public static WebViewSourceFactory create(Provider2<? extends Executor> uiExecutorProvider, Provider2<? extends Executor> backgroundExecutorProvider, Provider2<WebViewBuilder> webViewBuilderProvider, Provider2<WebViewSettings> webViewSettingsProvider) {
        return new WebViewSourceFactory(uiExecutorProvider, backgroundExecutorProvider, webViewBuilderProvider, webViewSettingsProvider);
    }

    @Override
    public final WebViewSource get() {
        return new WebViewSource(uiExecutorProvider.get(), backgroundExecutorProvider.get(), webViewBuilderProvider.get(), webViewSettingsProvider.get());
    }
}
