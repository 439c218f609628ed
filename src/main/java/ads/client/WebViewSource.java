/*
 * A holder that receives two executors, the builder and the settings once at construction and
 * exposes them as final public fields; it does no work itself.
 */
package ads.client;

import java.util.concurrent.Executor;

/**
 * Hands out web views for the request: built by the web view builder on the UI executor, set up with the web view settings, with background work on the background executor.
 */
public final class WebViewSource {
    /**
     * The executors are kept as separate fields, so each step can choose its thread.
     */
    public final Executor uiExecutor;
    public final Executor backgroundExecutor;
    public final WebViewBuilder webViewBuilder;
    public final WebViewSettings webViewSettings;

    public WebViewSource(Executor uiExecutor, Executor backgroundExecutor, WebViewBuilder webViewBuilder, WebViewSettings webViewSettings) {
        this.uiExecutor = uiExecutor;
        this.backgroundExecutor = backgroundExecutor;
        this.webViewBuilder = webViewBuilder;
        this.webViewSettings = webViewSettings;
    }
}
