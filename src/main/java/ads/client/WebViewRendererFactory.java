package ads.client;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Builds the webViewRenderer.
 */
public final class WebViewRendererFactory implements Factory<WebViewRenderer> {
    public final Provider2<ImpressionListenerHub> impressionListenerHubProvider;
    public final Provider2<AdRequestParams> adRequestParamsProvider;
    public final Provider2<WebViewSource> webViewSourceProvider;
    public final Provider2<? extends Executor> backgroundExecutorProvider;
    public final Provider2<ScheduledExecutorService> scheduledExecutorProvider;
    public final Provider2<SignalStore> signalStoreProvider;

    public WebViewRendererFactory(Provider2<ImpressionListenerHub> impressionListenerHubProvider, Provider2<AdRequestParams> adRequestParamsProvider, Provider2<WebViewSource> webViewSourceProvider, Provider2<? extends Executor> backgroundExecutorProvider, Provider2<ScheduledExecutorService> scheduledExecutorProvider, Provider2<SignalStore> signalStoreProvider) {
        this.impressionListenerHubProvider = impressionListenerHubProvider;
        this.adRequestParamsProvider = adRequestParamsProvider;
        this.webViewSourceProvider = webViewSourceProvider;
        this.backgroundExecutorProvider = backgroundExecutorProvider;
        this.scheduledExecutorProvider = scheduledExecutorProvider;
        this.signalStoreProvider = signalStoreProvider;
    }

    public static WebViewRendererFactory create(Provider2<ImpressionListenerHub> impressionListenerHubProvider, Provider2<AdRequestParams> adRequestParamsProvider, Provider2<WebViewSource> webViewSourceProvider, Provider2<? extends Executor> backgroundExecutorProvider, Provider2<ScheduledExecutorService> scheduledExecutorProvider, Provider2<SignalStore> signalStoreProvider) {
        return new WebViewRendererFactory(impressionListenerHubProvider, adRequestParamsProvider, webViewSourceProvider, backgroundExecutorProvider, scheduledExecutorProvider, signalStoreProvider);
    }

    @Override
    public final WebViewRenderer get() {
        return new WebViewRenderer(impressionListenerHubProvider.get(), adRequestParamsProvider.get(), webViewSourceProvider.get(), backgroundExecutorProvider.get(), scheduledExecutorProvider.get(), signalStoreProvider.get());
    }
}
