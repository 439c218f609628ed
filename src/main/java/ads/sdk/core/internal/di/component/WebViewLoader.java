/*
 * A plain holder of four final references, filled once by its constructor and read through its
 * public fields; it does no work of its own.
 */
package ads.sdk.core.internal.di.component;

import ads.client.ScriptLoader;
import ads.client.WebViewBuilder;
import java.util.concurrent.Executor;

/**
 * What the banner request loads its ad web views with: the web view builder, used on the main
 * executor, and the loader of the ad script, run on the background executor. (ads.client's
 * WebViewLoader is the loader of one web view's page.)
 */
public final class WebViewLoader {
    /**
     * The main and background executors could be one object if the providers supply the same one;
     * nothing here keeps them apart.
     */
    public final Executor mainExecutor;
    public final Executor backgroundExecutor;
    public final WebViewBuilder webViewBuilder;
    public final ScriptLoader scriptLoader;

    public WebViewLoader(Executor mainExecutor, Executor backgroundExecutor, WebViewBuilder webViewBuilder,
            ScriptLoader scriptLoader) {
        this.mainExecutor = mainExecutor;
        this.backgroundExecutor = backgroundExecutor;
        this.webViewBuilder = webViewBuilder;
        this.scriptLoader = scriptLoader;
    }
}
