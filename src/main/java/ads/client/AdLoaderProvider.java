/*
 * Renders an ad response into a web view and yields the resulting config entry as a future.
 * canRender only accepts responses that carry ad content. render then works on the given executor:
 * it sizes and creates the web view, builds scoped bindings around it, loads the content and maps
 * the finished load through AdResultMapper. When the load future completes, further work on the
 * same executor stops the load and applies the ad slot's video options.
 */
package ads.client;

import android.content.Context;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class AdLoaderProvider implements AdapterEntry<ConfigEntry> {

    public final AdConfigs loaderFactory;
    public final Context context;
    public final ActivityHost viewFactory;
    public final Executor executor;
    public final AdSlot signalsProvider;
    public final Mapper<AdResponse, TouchDispatcher> adRendererCache;

    public AdLoaderProvider(AdConfigs bindingsFactory, Context context, Executor executor, ActivityHost webViewFactory, AdSlot adSlot, Mapper<AdResponse, TouchDispatcher> rendererCache) {
        this.context = context;
        loaderFactory = bindingsFactory;
        this.executor = executor;
        viewFactory = webViewFactory;
        signalsProvider = adSlot;
        adRendererCache = rendererCache;
    }

    @Override
    public final boolean canRender(RenderRequest request, AdResponse response) {
        // A response without an ad, or whose ad has null content, is refused here, and render
        // reads ad.content without a check of its own.
        AdContent ad = response.ad;
        if (ad == null || ad.content == null) {
            return false;
        }
        return true;
    }

    @Override
    public final ListenableFuture<ConfigEntry> render(RenderRequest request, AdResponse response) {
        // Starting from a future that is already done lets the whole body run as an async
        // transform on the executor.
        return Futures.transformAsync(Futures.immediateSuccessful(null), obj -> {
                AdSize adSize = AdSizeFactory.create(context, response.adSizes);
                AdWebView3 webView = viewFactory.createWebView(adSize);
                webView.setCacheEnabled(response.isAnalyticsLoggingEnabled);
                // Fluid-width sizes are passed with fixed marker values and the fluid flag set;
                // otherwise the requested width and height are passed unchanged.
                ScopedBindings bindings = loaderFactory.createBindings(new AdContext(request, response, null), new ConfigModule(new WebViewHolder(context, webView.getView(), adRendererCache.apply(response)), Objects.requireNonNull(webView), WebViewSupplier.of(webView), adSize.useFluidWidth ? new AdSizeInfo(-3, 0, true) : new AdSizeInfo(adSize.requestedWidth, adSize.requestedHeight, false)));
                bindings.getTimer().register(webView, false);
                bindings.getEventEmitter().addListener(new WebViewListener(webView), Singletons.defaultExecutor);
                bindings.getTimer();
                AdContent ad = response.ad;
                ListenableFuture loadFuture = WebViewLoader.load(webView, ad.baseUrl, ad.content);
                if (response.renderTestLabel) {
                    loadFuture.addListener(WebViewCleanupTask.of(webView), executor);
                }
                loadFuture.addListener(() -> {
                        webView.stopAdLoading();
                        ads.signals.internal.OverlayLifecycleListener overlayListener = webView.getOverlayListener();
                        VideoOptionsParcelable videoOptions = signalsProvider.videoOptions;
                        // Video options are applied only when both the slot's options and the
                        // view's overlay listener are present.
                        if (!(videoOptions == null || overlayListener == null)) {
                            overlayListener.applyVideoOptions(videoOptions);
                        }
                }, executor);
                // The mapper holds the same bindings that were registered with the web view above,
                // so the result entry is built from them.
                return Futures.transform(loadFuture, new AdResultMapper(bindings), Singletons.defaultExecutor);
        }, executor);
    }
}
