package ads.client;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Renders an ad response in a web view from the web view source, reporting impressions to the impression hub and reading the request's signal store.
 */
public final class WebViewRenderer {
    public final ImpressionListenerHub impressionListenerHub;
    public final AdRequestParams adRequestParams;
    public final WebViewSource webViewSource;
    public final Executor executor;
    public final ScheduledExecutorService scheduledExecutor;
    public final SignalStore signalStore;

    public WebViewRenderer(ImpressionListenerHub impressionListenerHub, AdRequestParams adRequestParams, WebViewSource webViewSource, Executor executor, ScheduledExecutorService scheduledExecutor, SignalStore signalStore) {
        this.impressionListenerHub = impressionListenerHub;
        this.adRequestParams = adRequestParams;
        this.webViewSource = webViewSource;
        this.executor = executor;
        this.scheduledExecutor = scheduledExecutor;
        this.signalStore = signalStore;
    }
}
