/*
 * Renders an ad through a custom-render handshake instead of a loaded web view. render wraps a
 * bare View in a WebViewBridge, lets interstitialSignals build an HtmlView for the request, and
 * bundles that view's render host with the ad's base URL and content. It then runs a two-step
 * ConfigChain: the CUSTOM_RENDER_SYN step submits, together with adRenderer, a task that hands the
 * bundle to the scheduler's setVideoEventListener, and the CUSTOM_RENDER_ACK step completes with
 * the HtmlView's ad.
 */
package ads.client;

import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;

public final class CustomRenderAdRenderer implements AdapterEntry<VideoInfo> {
    public final Context context;
    public final AdConfigs interstitialSignals;
    public final ConfigChain loader;
    public final CacheAdapter adRenderer;
    @Nullable
    public final VideoEventListenerApi scheduler;

    public CustomRenderAdRenderer(
            Context context,
            AdConfigs interstitialSignals,
            ConfigChain loader,
            CacheAdapter adRenderer,
            @Nullable VideoEventListenerApi scheduler) {
        this.context = context;
        this.interstitialSignals = interstitialSignals;
        this.loader = loader;
        this.adRenderer = adRenderer;
        this.scheduler = scheduler;
    }

    @Override
    public final ListenableFuture<VideoInfo>
    render(RenderRequest renderRequest,
           AdResponse adResponse) {
        WebViewBridge webViewBridge = new WebViewBridge(
                this, new View(context), null,
                ResultValue.INSTANCE, adResponse.formats.get(0));
        HtmlView htmlView = interstitialSignals.create(
                new AdContext(renderRequest, adResponse, null),
                webViewBridge);
        NativeAdBinding nativeAdSettings = new NativeAdBinding(
                htmlView.getRenderHost(),
                adResponse.ad.baseUrl,
                adResponse.ad.content);

        return loader.beginStep(ComponentType.CUSTOM_RENDER_SYN)
                .submit(
                        () -> scheduler.setVideoEventListener(nativeAdSettings),
                        adRenderer
                ).next(ComponentType.CUSTOM_RENDER_ACK)
                .withFuture(Futures.immediateSuccessful(htmlView.getAd()))
                .build();
    }

    @Override // ads.client.AdapterEntry
    public final boolean canRender(RenderRequest renderRequest, AdResponse adResponse) {
        // These checks cover the scheduler, the ad and its content, all of which render
        // dereferences without checking.
        return scheduler != null
                && adResponse.ad != null
                && adResponse.ad.content != null;
    }
}
