/*
 * Each get pairs a freshly provided renderer with the shared background executor in a
 * ValueExecutor. The result is typed as Object because the class implements the raw Factory.
 */
package ads.client;

/**
 * The web view's renderer (AdViewRenderer2, which hears the ad's load) as one of the ad's failure
 * listeners, on the background executor. The holder argument is neither stored nor used.
 */
public final class WebViewFailureListenerFactory implements Factory {
    public final Provider2<AdViewRenderer2> rendererProvider;

    public WebViewFailureListenerFactory(AdWebViewHolder holder, Provider2<AdViewRenderer2> rendererProvider) {
        this.rendererProvider = rendererProvider;
    }

    public static WebViewFailureListenerFactory create(AdWebViewHolder holder, Provider2<AdViewRenderer2> rendererProvider) {
        return new WebViewFailureListenerFactory(holder, rendererProvider);
    }

    @Override
    public final Object get() {
        // Singletons.backgroundExecutor is read at call time, not injected through a provider.
        return new ValueExecutor<>(rendererProvider.get(), Singletons.backgroundExecutor);
    }
}
