/*
 * Creates and prepares web views for native ads, each tied to an AdSlot. loadVideo works in two
 * async stages on the executor: first it builds a 320x50 web view, registers message handlers and
 * loads a URL taken from a feature flag, and waits until the view's cache reports ready. Then it
 * sets the browser state, waits for the page load, and sends the video JSON. loadAd does the same
 * setup in one stage for inline content. Both rely on registerHandlers and on the slot's
 * openConfig and eventListener.
 */
package ads.client;

import android.content.Context;

import java.util.concurrent.Executor;

import org.json.JSONObject;

public final class NativeVideoLoader {
    public final Context context;
    public final AdSlot adSlot;
    public final Executor executor;
    public final ActivityHost activityHost;

    public NativeVideoLoader(Context context, AdSlot adSlot,
            Executor executor, ActivityHost activityHost) {
        this.context = context;
        this.adSlot = adSlot;
        this.executor = executor;
        this.activityHost = activityHost;
    }

    public final ListenableFuture<AdWebView3> loadVideo(JSONObject json) {
        // Starting from an already finished null future moves all web view work onto the executor
        // instead of the caller's thread.
        return Futures.transformAsync(Futures.transformAsync(Futures.immediateSuccessful(null), input -> {
            AdWebView3 webView = activityHost.createWebView(AdSize.banner320x50(context));
            // The stage's result is this future, which the ready listener completes, so the second
            // stage waits until the cache signals readiness.
            ImmediateFuture<AdWebView3> complete = ImmediateFuture.immediateFuture(webView);
            // Handlers and the ready listener are attached before loadUrl, so messages or
            // readiness sent during the load are not missed.
            registerHandlers(webView);
            webView.getCache().addOnReadyListener(() -> complete.complete());
            Flag<String> flag = FeatureFlags.adUrlFlag;
            String str = AdLogger.getInstance().getFlagValue(flag);
            webView.loadUrl(str);
            return complete;
        }, executor), webView -> {
            ImmediateFuture<AdWebView3> complete = ImmediateFuture.immediateFuture(webView);
            // A slot with an openConfig gets the fullscreen browser state; otherwise the default
            // one.
            if (adSlot.openConfig != null) {
                webView.setBrowserState(WebConfig.getFullscreenConfig());
            } else {
                webView.setBrowserState(WebConfig.getDefaultConfig());
            }
            // Once the page has loaded, the slot's event listener is passed to the overlay
            // listener if both exist, and then the stage completes.
            webView.getCache().addOnLoadListener(loaded -> {
                if (adSlot.eventListener != null && webView.getOverlayListener() != null) {
                    webView.getOverlayListener().setListener(adSlot.eventListener);
                }
                complete.complete();
            });
            // The JSON is sent only after the load listener is registered, so a load finishing
            // during rendering still completes the future.
            webView.emitJson("google.afma.nativeAds.renderVideo", json);
            return complete;
        }, executor);
    }

    /**
     * Subscribes a handler to each message path the view may send and enables its cache; /open is
     * handled only when the slot has an openConfig. Most handlers are shared statics, but
     * /precache gets a new PrecacheHandler for each view.
     */
    public final void registerHandlers(AdWebView3 webView) {
        webView.subscribe("/video", GmsgHandlers.mediaHandler);
        webView.subscribe("/videoMeta", GmsgHandlers.mediaHandler2);
        webView.subscribe("/precache", new PrecacheHandler());
        webView.subscribe("/delayPageLoaded", GmsgHandlers.trackingHandler);
        webView.subscribe("/instrument", GmsgHandlers.lifecycleHandler);
        webView.subscribe("/log", GmsgHandlers.passiveEventHandler);
        webView.subscribe("/videoClicked", GmsgHandlers.extraHandler);
        webView.getCache().setEnabled(true);
        if (adSlot.openConfig != null) {
            webView.subscribe("/open", new OpenHandler<>(null, null));
        }
    }

    /**
     * Single-stage version of loadVideo for given content: there is no URL load and no wait for
     * readiness, and the future completes after loadData finishes loading.
     */
    public final ListenableFuture<AdWebView3> loadAd(final String content, final String contentType) {
        return Futures.transformAsync(Futures.immediateSuccessful(null), input -> {
            AdWebView3 webView = activityHost.createWebView(AdSize.banner320x50(context));
            ImmediateFuture<AdWebView3> complete = ImmediateFuture.immediateFuture(webView);
            registerHandlers(webView);
            if (adSlot.openConfig != null) {
                webView.setBrowserState(WebConfig.getFullscreenConfig());
            } else {
                webView.setBrowserState(WebConfig.getDefaultConfig());
            }
            webView.getCache().addOnLoadListener(loaded -> {
                if (adSlot.eventListener != null && webView.getOverlayListener() != null) {
                    webView.getOverlayListener().setListener(adSlot.eventListener);
                }
                complete.complete();
            });
            webView.loadData(content, contentType, null);
            return complete;
        }, executor);
    }
}
