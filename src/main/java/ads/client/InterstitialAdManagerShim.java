package ads.client;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;

import ads.signals.internal.OverlayActivity;
import ads.signals.internal.OverlayLifecycleListener;
import ads.signals.internal.ViewOptions;
import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import ipc.objectwrapper.ObjectWrapper2;
import sdk.client.services.core.objectwrapper.ObjectWrapper;

import java.util.Collections;
import java.util.HashMap;

/**
 * The interstitial's ad manager (IAdManager) on the module's side while InterstitialAdManager is
 * out of the build (it takes the root component, AppComponent3, and gets its ad from the
 * per-request component, AdRenderingComponent, that the root's signals request builder makes).
 * Until they compile it does what they do, in their order: one load at a time, to the ad server
 * at the address that FeatureFlags.adUrlFlag holds; the response's page is rendered in an ad web
 * view that is not shown (the answer read as the banner's request reads it), and the listener hears
 * onAdLoaded once the page has finished. show() opens the page in OverlayActivity through
 * OverlayLauncher, as AdRenderer.show does, once; the overlay's open and close reach the listener
 * as onAdOpened and onAdClosed. Error codes: 2 when the server can't be reached, 3 when it has no
 * ad, 0 when its answer holds no page.
 * <p>Made with the reward's size (AdSize.reward(), which the client's AdManager asks for once
 * setManualMode is called), it asks the server for its rewarded format, and the listener that
 * setAppEventsSink gives (AdManager.setRewardListener's) is held in a PaidEventHolder under the ad's
 * event notifier, as InterstitialAdManager registers it. The ad's page has no video and sends no
 * events: its overlay's close completes it, and the reward that the response names is granted
 * through StatusCallbackAdapter, as the ad's own grant would be, before the close is reported.
 */
public final class InterstitialAdManagerShim extends AdBaseService implements OverlayLifecycleListener {
    public final Context context;
    public final HttpClient httpClient;
    public final AdSizeParcel versionInfo;
    public final String adUnitId;
    public final String format;
    public final PaidEventHolder paidEventHolder = new PaidEventHolder();
    public final AdEventNotifier eventNotifier = new AdEventNotifier(
            Collections.singleton(ValueExecutor.<AdEventListener6>of(paidEventHolder, Singletons.directExecutor)));
    @Nullable
    public AdEventListener5 listener;
    @Nullable
    public ListenableFuture<AdWebView2> pendingLoad;
    @Nullable
    public AdWebView2 currentAd;
    @Nullable
    public AdResponse response;
    public boolean shown;
    public boolean immersiveMode;

    public InterstitialAdManagerShim(Context context, HttpClient httpClient, AdSizeParcel versionInfo, String adUnitId, String format) {
        this.context = context;
        this.httpClient = httpClient;
        this.versionInfo = versionInfo;
        this.adUnitId = adUnitId;
        this.format = format;
    }

    @Override
    public final synchronized boolean loadAd(AdRequestParcel adRequest) {
        Preconditions.checkMainThread("loadAd must be called on the main UI thread.");
        // As InterstitialAdManager: no load while one is pending or an ad is held.
        if (pendingLoad != null || isReady()) {
            return false;
        }
        String url = BannerAdRequest.adServerUrl(adUnitId, format).build().toString();
        ListenableFuture<AdResponse> read = Futures.transformAsync(httpClient.getString(url, new HashMap<>()),
                BannerAdRequest::readResponse, Singletons.backgroundExecutor);
        ListenableFuture<AdWebView2> rendered = Futures.transformAsync(read, this::render, Singletons.directExecutor);
        pendingLoad = rendered;
        Futures.addCallback(rendered, new FutureCallback<AdWebView2>() {
            @Override
            public void onSuccess(AdWebView2 ad) {
                synchronized (InterstitialAdManagerShim.this) {
                    pendingLoad = null;
                    currentAd = ad;
                    shown = false;
                }
                if (listener != null) {
                    listener.onAdLoaded();
                }
            }

            @Override
            public void onFailure(Throwable failure) {
                synchronized (InterstitialAdManagerShim.this) {
                    pendingLoad = null;
                }
                AdsLog.warn("The interstitial failed to load.", failure);
                try {
                    if (listener != null) {
                        listener.onAdFailedToLoad(ErrorCodeException.errorCodeOf(failure));
                    }
                } catch (android.os.RemoteException e) {
                    AdsLog.warnWithLocation("#007 Could not call remote method.", e);
                }
            }
        }, Singletons.directExecutor);
        return true;
    }

    /** Loads the response's page in a web view that is not shown; the future gives it once the page has finished. */
    public final ListenableFuture<AdWebView2> render(AdResponse response) throws WebViewInitException {
        AdWebView2 ad = new AdWebView2(context, versionInfo);
        new HandlerRegistrar().accept(ad);
        CompletionSource<AdWebView2> loaded = new CompletionSource<>();
        ad.setAdListener(() -> loaded.set(ad));
        synchronized (this) {
            this.response = response;
        }
        ad.webView.loadDataWithBaseURL(response.ad.baseUrl, response.ad.content, "text/html", "UTF-8", null);
        return loaded;
    }

    @Override
    public final synchronized void showInterstitial() {
        Preconditions.checkMainThread("showInterstitial must be called on the main UI thread.");
        // As InterstitialAdManager and AdRenderer: a show without an ad, or a second show, does nothing.
        if (currentAd == null || shown) {
            return;
        }
        ViewOptions options = new ViewOptions(false, false, false, 0.0F, -1, immersiveMode, false, false);
        AdOverlayInfoParcel info = new AdOverlayInfoParcel(null, null, ObjectWrapper2.wrap(this).asBinder(),
                ObjectWrapper2.wrap(currentAd.webView).asBinder(), null, null, false, null, null, response.orientation,
                OverlayActivity.TYPE_BASIC, null, versionInfo, null, options, null);
        CompletionSource<AdOverlayInfoParcel> infoSource = new CompletionSource<>();
        infoSource.set(info);
        new OverlayLauncher(infoSource).onResult(immersiveMode, context);
        shown = true;
    }

    /** The overlay's lifecycle, as the client's listener hears it. */
    @Override
    public final void onOpened() {
        eventNotifier.notifyAdOpened();
        if (listener != null) {
            listener.onAdOpened();
        }
    }

    @Override
    public final void onDestroyed() {
        synchronized (this) {
            if (currentAd != null) {
                currentAd.destroy();
                currentAd = null;
            }
        }
        if ("rewarded".equals(format)) {
            StatusCallbackAdapter adEvents = new StatusCallbackAdapter(eventNotifier, response);
            adEvents.onAdClosed();
            adEvents.onAdFailed(null);
        }
        eventNotifier.notifyAdClosed();
        if (listener != null) {
            listener.onAdClosed();
        }
    }

    @Override
    public final void setAppEventsSink(RewardedAdListener rewardedAdListener) {
        paidEventHolder.setListener(rewardedAdListener);
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void onResume() {
    }

    @Override
    public final synchronized boolean isReady() {
        return currentAd != null && !shown;
    }

    @Override
    public final synchronized boolean isLoading() {
        return pendingLoad != null;
    }

    @Override
    public final void setAdListener(AdEventListener5 adListener) {
        this.listener = adListener;
    }

    @Override
    public final AdEventListener5 getAdListenerInstance() {
        return listener;
    }

    @Override
    public final synchronized void setImmersiveMode(boolean immersiveModeEnabled) {
        this.immersiveMode = immersiveModeEnabled;
    }

    @Override
    public final synchronized void destroy() {
        if (pendingLoad != null) {
            pendingLoad.cancel(true);
        }
        if (currentAd != null) {
            currentAd.destroy();
            currentAd = null;
        }
    }

    @Override
    public final String getAdUnitId() {
        return adUnitId;
    }

    @Override
    public final String getMediationInfo() {
        return adUnitId;
    }

    @Override
    public final String getMediationAdapterClassName() {
        return null;
    }

    @Override
    public final VideoController getVideoController() {
        return null;
    }

    @Override
    public final ObjectWrapper getAppEventSink() {
        return null;
    }

    @Override
    public final Bundle getAdMetadata() {
        return new Bundle();
    }

    @Override
    public final AdSize getAdSize() {
        return null;
    }

    // What InterstitialAdManager ignores, or hands to parts of the request graph that are out.
    @Override public final void pause() {}
    @Override public final void resume() {}
    @Override public final void prepareAd() {}
    @Override public final void stopLoading() {}
    @Override public final void setManualImpressionsEnabled(boolean enabled) {}
    @Override public final void setUserId(String userId) {}
    @Override public final void setAdListenerWrapper(ValueProvider3 provider) {}
    @Override public final void setAdSize(AdSize size) {}
    @Override public final void setPurchaseListener(PurchaseListener listener, String name) {}
    @Override public final void setAppEventListener(EventNotifier2 listener) {}
    @Override public final void setCustomData(String data) {}
    @Override public final void setFullScreenCallback(AdClickCallback callback) {}
    @Override public final PairEventListener getVideoOptions() { return null; }
    @Override public final void setVideoOptions(PairEventListener listener) {}
    @Override public final void setContentFilter(ContentFilter filter) {}
    @Override public final void setVideoEventListener(VideoEventListenerApi listener) {}
    @Override public final void setOnAdMetadataListener(IntValueParcel value) {}
    @Override public final void setRequestConfig(VideoOptionsParcelable options) {}
}
