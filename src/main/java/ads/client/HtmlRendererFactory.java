/*
 * Builds a new HtmlRenderer on every get by resolving its ten providers and passing the values
 * straight into the renderer's constructor. Nothing is cached here, so repeated gets yield
 * distinct renderers, though whether their dependencies are shared rests on the providers
 * themselves.
 */
package ads.client;

import android.content.Context;
import java.util.concurrent.Executor;

/** Builds the HtmlRenderer. */
public final class HtmlRendererFactory implements Factory<HtmlRenderer> {
    public final Provider2<Context> contextProvider;
    public final Provider2<HttpFetcher> fetcherProvider;
    /**
     * These untyped providers (parameters, versionInfo, display, store) return Object, so whatever
     * they produce reaches the renderer without any type check.
     */
    public final Provider2 parametersProvider;
    public final Provider2 versionInfoProvider;
    public final Provider2 displayProvider;
    public final Provider2<RequestContext> requestContextProvider;
    public final Provider2<Executor> executorProvider;
    public final Provider2<AdSlot> adSlotProvider;
    public final Provider2<WebViewLoader> webViewLoaderProvider;
    public final Provider2 storeProvider;

    public HtmlRendererFactory(Provider2<Context> contextProvider, Provider2<HttpFetcher> fetcherProvider, Provider2 parametersProvider, Provider2 versionInfoProvider, Provider2 displayProvider, Provider2<RequestContext> requestContextProvider, Provider2<Executor> executorProvider, Provider2<AdSlot> adSlotProvider, Provider2<WebViewLoader> webViewLoaderProvider, Provider2 storeProvider) {
        this.contextProvider = contextProvider;
        this.fetcherProvider = fetcherProvider;
        this.parametersProvider = parametersProvider;
        this.versionInfoProvider = versionInfoProvider;
        this.displayProvider = displayProvider;
        this.requestContextProvider = requestContextProvider;
        this.executorProvider = executorProvider;
        this.adSlotProvider = adSlotProvider;
        this.webViewLoaderProvider = webViewLoaderProvider;
        this.storeProvider = storeProvider;
    }

    /**
     * Static form of the constructor, taking the same ten providers in the same order. Swapping
     * two providers of the same raw type would still compile and pass the wrong value along.
     */
    public static HtmlRendererFactory create(Provider2<Context> contextProvider, Provider2<HttpFetcher> fetcherProvider, Provider2 parametersProvider, Provider2 versionInfoProvider, Provider2 displayProvider, Provider2<RequestContext> requestContextProvider, Provider2<Executor> executorProvider, Provider2<AdSlot> adSlotProvider, Provider2<WebViewLoader> webViewLoaderProvider, Provider2 storeProvider) {
        return new HtmlRendererFactory(contextProvider, fetcherProvider, parametersProvider, versionInfoProvider, displayProvider, requestContextProvider, executorProvider, adSlotProvider, webViewLoaderProvider, storeProvider);
    }

    @Override
    public final HtmlRenderer get() {
        // Arguments are evaluated left to right, so providers are resolved in constructor order.
        // The order must match HtmlRenderer's parameters, since several are plain Object and the
        // compiler cannot catch a swap.
        return new HtmlRenderer(contextProvider.get(), fetcherProvider.get(), parametersProvider.get(), versionInfoProvider.get(),
                displayProvider.get(), requestContextProvider.get(), executorProvider.get(), adSlotProvider.get(),
                webViewLoaderProvider.get(), storeProvider.get());
    }
}
