/*
 * Renders a rewarded ad from the ad server's own HTML. render() builds a web view through the host
 * and creates the ad's request component with a show module. It then loads the response's base URL
 * and content into the view and yields the component's reported service as the loaded ad. show()
 * is called back later through that module and opens the page in an overlay, whose listener hears
 * the component's lifecycle and events. canRender limits this path to responses that carry ad
 * content.
 */
package ads.client;

import android.content.Context;

import java.util.concurrent.Executor;

import ads.signals.internal.ViewOptions;
import app.ads.overlay.OverlayNavigator;
import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

/**
 * The rewarded request's "FirstPartyRenderer": renders the ad server's own rewarded ad, as
 * InterstitialAdRenderer renders an interstitial, into a web view that the request's host makes
 * (ActivityHost, with the client's options and the root's signal config), with the ad's component built by the rewarded graph (newRequestComponent, over
 * the web view and the show that opens the overlay); once the page has loaded, the ad is what the
 * component yields (reportService, the LoadedRewardedAd). The overlay's lifecycle goes to the
 * component's overlay listeners, and its close grants the reward (RewardingOverlayListener).
 */
public final class FirstPartyRenderer implements AdapterEntry<LoadedRewardedAd> {
    public final Context context;
    public final Object versionInfo;
    public final AdSlot requestParameters;
    public final Executor executor;
    public final Object component;
    public final FirstPartyAdBuilder adBuilder;
    public final ActivityHost host;

    public FirstPartyRenderer(Context context, Object versionInfo, AdSlot requestParameters, Executor executor,
            Object component, FirstPartyAdBuilder adBuilder, ActivityHost host) {
        this.context = context;
        this.versionInfo = versionInfo;
        this.requestParameters = requestParameters;
        this.executor = executor;
        this.component = component;
        this.adBuilder = adBuilder;
        this.host = host;
    }

    @Override
    public final ListenableFuture<LoadedRewardedAd> render(RenderRequest request, AdResponse response) {
        // Starting from a finished future moves all of the setup, including creating the web view,
        // onto the given executor.
        return Futures.transformAsync(Futures.immediateSuccessful(null), ignored -> {
            AdWebView3 webView = host.createWebView(requestParameters.adSize);
            webView.applyExtras(response.webViewExtras);
            // The show callback needs the component, but the component is built with that
            // callback. The holder breaks the cycle: the lambda reads holder.get() when it runs,
            // not when it is created, and the holder is filled on the next step.
            PendingValue<AdRequestComponent> holder = new PendingValue<>();
            AdRequestComponent ad = (AdRequestComponent) ((ComponentBase) component).newRequestComponent(
                    new AdContext(request, response, null),
                    new InterstitialShowModule((immersive, activity) -> show(holder.get(), webView, response, immersive, activity), webView));
            holder.set(ad);
            // The loaded ad is taken from the component only after the page-load future completes,
            // and that step runs on the default executor.
            return Futures.transform(WebViewLoader.load(webView, response.ad.baseUrl, response.ad.content),
                    loaded -> (LoadedRewardedAd) ad.reportService(), Singletons.defaultExecutor);
        }, executor);
    }

    /** Opens the page in the overlay, whose lifecycle the ad's component hears. */
    public final void show(AdRequestComponent ad, AdWebView3 webView, AdResponse response, boolean immersive, Context activity) {
        webView.setShown(true);
        // Only the second, sixth, seventh and eighth options vary between shows: the keyguard
        // state read from the context, the immersive flag passed in, and the response's two
        // overlay flags. The rest are fixed.
        ViewOptions options = new ViewOptions(false, PermissionUtil.isKeyguardLocked(context), false, 0.0F, -1, immersive,
                response.primaryOverlayFlag, response.secondaryOverlayFlag);
        // versionInfo is cast to AdSizeParcel here, so its provider must yield one or this throws
        // ClassCastException.
        OverlayNavigator.open(activity, new AdOverlayInfoParcel(null,
                new RewardingOverlayListener(ad.lifecycleListenerSet(), ad.adEventNotifier(), response), null, webView, response.orientation,
                (AdSizeParcel) versionInfo, response.overlayData, options), true);
    }

    @Override
    public final boolean canRender(RenderRequest request, AdResponse response) {
        // Both the ad and its content must be non-null, because render() reads response.ad.content
        // to load the page.
        return response.ad != null && response.ad.content != null;
    }
}
