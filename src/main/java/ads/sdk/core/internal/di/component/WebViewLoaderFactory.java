/*
 * Stores four providers and builds a new WebViewLoader from their current values on every get();
 * the loader it yields is the kind WebAdLoader holds as its webViewLoader.
 */
package ads.sdk.core.internal.di.component;

import ads.client.Factory;
import ads.client.Provider2;
import ads.client.ScriptLoader;
import ads.client.WebViewBuilder;
import java.util.concurrent.Executor;

/**
 * Makes the banner request's web view loader from the main and background executors, the web view
 * builder and the script loader.
 */
public final class WebViewLoaderFactory implements Factory<WebViewLoader> {
    /**
     * Wildcard bounds let providers of any Executor subtype be passed for both executors.
     */
    public final Provider2<? extends Executor> mainExecutor;
    public final Provider2<? extends Executor> backgroundExecutor;
    public final Provider2<WebViewBuilder> webViewBuilder;
    public final Provider2<ScriptLoader> scriptLoader;

    public WebViewLoaderFactory(Provider2<? extends Executor> mainExecutor, Provider2<? extends Executor> backgroundExecutor,
            Provider2<WebViewBuilder> webViewBuilder, Provider2<ScriptLoader> scriptLoader) {
        this.mainExecutor = mainExecutor;
        this.backgroundExecutor = backgroundExecutor;
        this.webViewBuilder = webViewBuilder;
        this.scriptLoader = scriptLoader;
    }

    @Override
    public final WebViewLoader get() {
        // Arguments must match WebViewLoader's constructor order: main executor, background
        // executor, builder, script loader. Swapping the two executor providers would still
        // compile but would run work on the other thread.
        return new WebViewLoader(mainExecutor.get(), backgroundExecutor.get(), webViewBuilder.get(), scriptLoader.get());
    }

    public static WebViewLoaderFactory create(Provider2<? extends Executor> mainExecutor, Provider2<? extends Executor> backgroundExecutor,
            Provider2<WebViewBuilder> webViewBuilder, Provider2<ScriptLoader> scriptLoader) {
        return new WebViewLoaderFactory(mainExecutor, backgroundExecutor, webViewBuilder, scriptLoader);
    }
}
