/*
 * Renders an interstitial into a web view that loads while held in an offscreen popup and is later
 * handed to an overlay opened through OverlayNavigator. render moves its work onto executor: it
 * creates and prepares the web view, builds an InterstitialComponent whose show callback opens the
 * overlay, binds and registers the view, loads the ad markup, and maps the load result to an
 * AdRenderer through InterstitialAdFunction. The popup created up front is dismissed once that
 * whole future completes.
 */
package ads.client;

import android.content.Context;

import ads.signals.internal.ServiceLocator;
import ads.signals.internal.ViewOptions;
import app.ads.overlay.OverlayNavigator;
import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

import java.util.concurrent.Executor;

public final class InterstitialAdRenderer implements AdapterEntry<AdRenderer> {
    public final Context context;
    public final AdSizeParcel overlayController;
    public final AdSlot adSlot;
    public final InterstitialComponentFactory adCreator;
    public final Executor executor;
    public final ActivityHost renderFactory;

    public InterstitialAdRenderer(Context context,
                                  AdSizeParcel adRequestParcel,
                                  AdSlot adSlot,
                                  Executor executor,
                                  InterstitialComponentFactory adCreator,
                                  ActivityHost renderFactory) {
        this.context = context;
        this.adSlot = adSlot;
        this.adCreator = adCreator;
        this.executor = executor;
        this.overlayController = adRequestParcel;
        this.renderFactory = renderFactory;
    }

    @Override
    public final ListenableFuture<AdRenderer> render(RenderRequest renderRequest, AdResponse adResponse) {
        OffscreenPopup offscreenPopup = new OffscreenPopup();
        // Chaining off an already completed null future runs all view creation on executor instead
        // of the calling thread.
        ListenableFuture<AdRenderer> transform =
                Futures.transformAsync(
                        Futures.immediateSuccessful(null),
                        ignored -> {
                            AdWebView3 webView = renderFactory.createWebView(adSlot.adSize);
                            webView.applyExtras(adResponse.webViewExtras);
                            // The view stays in this offscreen popup until the popup is dismissed
                            // when render's future completes.
                            offscreenPopup.show(context, webView.getView());
                            // The show callback needs the component, yet the component is built
                            // with that callback, so this holder is filled right after create
                            // returns and read by the callback when the ad is shown.
                            PendingValue<InterstitialComponent> componentHolder = new PendingValue<>();
                            InterstitialComponent component = adCreator.create(
                                    new AdContext(renderRequest, adResponse, null),
                                    new InterstitialShowModule((enabled, activityContext) -> {
                                        try {
                                            // Reads the component stored in componentHolder after
                                            // create returned; the callback depends on that set
                                            // having happened.
                                            InterstitialComponent shownComponent = componentHolder.get();
                                            AdWebView3 shownWebView;
                                            // a web view that was already used is swapped for a fresh one when the flag is on
                                            if (webView.wasUsed()
                                                    && AdLogger.getInstance().get(FeatureFlags.REPLACE_USED_WEBVIEW).booleanValue()) {
                                                // The replacement gets the same binding,
                                                // registration, offscreen popup, load listener and
                                                // ready callback as the original, and loads the ad
                                                // markup again from the base URL and content.
                                                shownWebView = renderFactory.createWebView(adSlot.adSize);
                                                WebViewBinder.bind(shownWebView, shownComponent.getEventSource());
                                                OffscreenPopup replacementPopup = new OffscreenPopup();
                                                replacementPopup.show(context, shownWebView.getView());
                                                shownComponent.getWebViewRegistry().register(shownWebView, true);
                                                shownWebView.getCache().setLoadListener(
                                                        new PopupLoadListener(replacementPopup, shownWebView));
                                                shownWebView.getCache().setReadyCallback(
                                                        WebViewReadyCallback.of(shownWebView));
                                                shownWebView.loadContent(adResponse.ad.baseUrl, adResponse.ad.content, null);
                                            } else {
                                                shownWebView = webView;
                                            }
                                            shownWebView.setShown(true);
                                            ServiceLocator.prepareOverlay();
                                            // The options carry whether the keyguard is locked,
                                            // the enabled flag passed to this show call, and the
                                            // two overlay flags from the ad response.
                                            ViewOptions options = new ViewOptions(false,
                                                    PermissionUtil.isKeyguardLocked(context), false, 0.0F, -1, enabled,
                                                    adResponse.primaryOverlayFlag, adResponse.secondaryOverlayFlag);
                                            ServiceLocator.prepareLauncher();
                                            ads.signals.internal.OverlayLifecycleListener overlayListener = componentHolder.get().getOverlayListener();
                                            // The overlay receives the component's lifecycle
                                            // listener, whichever web view was chosen above, the
                                            // response's orientation and overlay data, and the ad
                                            // size parcel.
                                            OverlayNavigator.open(activityContext,
                                                    new AdOverlayInfoParcel(null, overlayListener, null, shownWebView,
                                                            adResponse.orientation, overlayController,
                                                            adResponse.overlayData, options),
                                                    true);
                                        } catch (Exception e) {
                                            // a failed show is ignored
                                        }
                                    }, webView));
                            // Fills the holder that the show callback reads, so it has to happen
                            // before that callback runs.
                            componentHolder.set(component);
                            WebViewBinder.bind(webView, component.getEventSource());
                            component.getLoadEvents().addListener(new WebViewListener(webView), Singletons.defaultExecutor);
                            component.getWebViewRegistry().register(webView, true);
                            component.getWebViewRegistry();
                            AdContent markup = adResponse.ad;
                            // Loading uses the original view; a replacement is only built later,
                            // inside the show callback.
                            ListenableFuture loadFuture = WebViewLoader.load(webView, markup.baseUrl, markup.content);
                            // The render-finished hook is added only when the response asks for
                            // it, while the load-finished hook is added every time.
                            if (adResponse.notifyRenderFinished) {
                                loadFuture.addListener(() -> webView.onRenderFinished(), executor);
                            }
                            loadFuture.addListener(() -> webView.onLoadFinished(), executor);
                            // Once loading completes, its result is mapped to an AdRenderer for
                            // this component on the default executor.
                            return Futures.transform(loadFuture, new InterstitialAdFunction(component),
                                    Singletons.defaultExecutor);
                        },
                        executor);
        // Dismissal is tied to completion of the returned future rather than to its success path.
        transform.addListener(PopupDismissTask.of(offscreenPopup), executor);
        return transform;
    }

    @Override // ads.client.AdapterEntry
    public final boolean canRender(RenderRequest renderRequest, AdResponse adResponse) {
        // Needs the ad and its content string, which render loads into the web view.
        AdContent markup = adResponse.ad;
        return markup != null && markup.content != null;
    }
}
