/*
 * Drives banner loading on the main thread. loadAd packs the size, unit, request, search query,
 * manual-impression flag and video options into signals, and registers the shared holder for every
 * event kind on the app executor. It then builds a request through the screen builder and keeps
 * the banner future in pendingLoad with a BannerAdCallback. loadAd refuses while pendingLoad is
 * set, so pendingLoad must be cleared through setPendingLoad before another request is accepted.
 * pause, resume and destroy stop or restart the RefreshScheduler, whose run replays lastRequest
 * through loadAd.
 */
package ads.client;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.concurrent.Executor;

import ipc.objectwrapper.ObjectWrapper2;
import sdk.client.services.core.objectwrapper.ObjectWrapper;

/**
 * The banner's ad manager (IAdManager) on the module's side. Its view is the ad frame, which the
 * client's ad view holds; each loadAd makes one banner request, a request component of the root
 * (AdComponentImpl, from AppComponent.newScreenBuilder), whose BannerAdCallback puts the
 * banner in the frame, destroying the one before, or tells the listener the error. One request at
 * a time; the next is made by the refresh scheduler after the banner's refresh interval, or 60
 * seconds after a failure, with the last request's parameters. Fields that the callback changes are
 * guarded by this object's monitor. What the client sets is handed to each request: the app event
 * listener (its set module's), the full-screen click listener (a click listener), the custom
 * rendered ad's listener (its custom renderer module), manual impressions and the video options
 * (its ad slot).
 */
public final class BannerAdManagerShim extends AdBaseService {
    public final AppComponent3 appComponent;
    public final Context context;
    public final String adUnitId;
    /**
     * One holder is registered for the load, error, event, impression and click events of every
     * request. setAdListener changes what the holder holds, not those registrations.
     */
    public final AdListenerHolder adListenerHolder = new AdListenerHolder();
    /**
     * Created once in the constructor; its minimum size always tracks adSize.
     */
    public final FrameLayout adFrame;
    public final RefreshScheduler refreshScheduler = new RefreshScheduler();
    public AdSize adSize;
    /**
     * Non-null from an accepted loadAd until it is cleared through setPendingLoad. While it is
     * set, loadAd returns false and resume schedules no refresh.
     */
    @Nullable
    public ListenableFuture<ConfigEntry> pendingLoad;
    /**
     * The banner now shown, which destroy, pause, resume, setAdSize and the getters act on. It is
     * null before the first success and after destroy.
     */
    @Nullable
    public ConfigEntry currentAd;
    /**
     * The last request loadAd accepted, which a refresh replays; null until the first one.
     */
    @Nullable
    public AdRequestParcel lastRequest;
    /** A search banner's query (ClientApiImpl.createSearchAdManager): each request carries it. */
    @Nullable
    public String searchQuery;
    /**
     * Set only by destroy; after that, loadAd returns false.
     */
    public boolean destroyed;
    @Nullable
    public PairEventListener appEventListener;
    @Nullable
    public AdClickCallback fullScreenClickListener;
    @Nullable
    public VideoEventListenerApi customRenderedListener;
    /**
     * These settings are read when loadAd builds a request, so a change affects the next request,
     * not one already pending.
     */
    public boolean manualImpressions;
    @Nullable
    public VideoOptionsParcelable videoOptions;

    public BannerAdManagerShim(AppComponent3 appComponent, Context context, AdSize adSize, String adUnitId) {
        this.appComponent = appComponent;
        this.context = context;
        this.adSize = adSize;
        this.adUnitId = adUnitId;
        this.adFrame = new FrameLayout(context);
        // The frame keeps at least the banner's size even before any ad is in it.
        adFrame.setMinimumWidth(adSize.width);
        adFrame.setMinimumHeight(adSize.height);
    }

    /**
     * These static accessors let the load callback and other code read and change the state;
     * unlike the instance methods, they take no lock.
     */
    public static void setPendingLoad(BannerAdManagerShim shim, @Nullable ListenableFuture<ConfigEntry> pendingLoad) {
        shim.pendingLoad = pendingLoad;
    }

    public static RefreshScheduler getRefreshScheduler(BannerAdManagerShim shim) {
        return shim.refreshScheduler;
    }

    @Nullable
    public static ConfigEntry getCurrentAd(BannerAdManagerShim shim) {
        return shim.currentAd;
    }

    public static void setCurrentAd(BannerAdManagerShim shim, ConfigEntry currentAd) {
        shim.currentAd = currentAd;
    }

    public static FrameLayout getAdFrame(BannerAdManagerShim shim) {
        return shim.adFrame;
    }

    @Override
    public final synchronized boolean loadAd(AdRequestParcel adRequest) {
        // Throws when called off the main thread. The refresh calls this from a main-looper
        // handler, so it passes that check.
        Preconditions.checkMainThread("loadAd must be called on the main UI thread.");
        // A refused call leaves lastRequest unchanged and the pending load running.
        if (destroyed || pendingLoad != null) {
            return false;
        }
        lastRequest = adRequest;
        // A refresh posted earlier must not fire while this request runs.
        refreshScheduler.cancel();
        // The request component (AdComponentImpl) is built by the root's screen builder for the
        // request's ad slot, with this manager's listeners and frame.
        AdRequestBuilder2 requestBuilder = new AdRequestBuilder2().setAdSize(adSize);
        requestBuilder.setAdUnitId(adUnitId);
        requestBuilder.setAdRequest(adRequest).setSearchQuery(searchQuery);
        requestBuilder.setEnabled(manualImpressions);
        if (videoOptions != null) {
            requestBuilder.setVideoOptions(videoOptions);
        }
        AdRequestConfig.Builder requestConfig = new AdRequestConfig.Builder();
        requestConfig.setContext(context);
        requestConfig.setSignals(requestBuilder.build());
        Executor executor = appComponent.getExecutor();
        SetModule.Builder listeners = new SetModule.Builder().addAdLoadListener(adListenerHolder, executor)
                .addErrorCallback2(adListenerHolder, executor).addAdEventListener(adListenerHolder, executor)
                .addImpressionListener(adListenerHolder, executor).addAdClickListener(adListenerHolder, executor)
                .addPairEventListener(appEventListener, executor);
        // Copied into a local so the lambda keeps this load's listener even if
        // setFullScreenCallback changes it later. A null listener adds nothing.
        AdClickCallback clickCallback = fullScreenClickListener;
        if (clickCallback != null) {
            listeners.addAdClickListener(() -> {
                try {
                    clickCallback.onAdClicked();
                } catch (RemoteException e) {
                    // A remote failure is only logged; the exception does not leave the lambda.
                    AdsLog.warnWithLocation("#007 Could not call remote method.", e);
                }
            }, executor);
        }
        // customRenderedListener is wrapped as it stands now, even when it is null.
        AdConfigs request = appComponent.newScreenBuilder().setTimer(requestConfig.build()).setPrimary(listeners.build())
                .setScheduler(new ListenerSet(Collections.emptySet())).setStatsCollector(new ValueHolder(customRenderedListener))
                .setConfig(new TimerHolder(appComponent.getPausableTimer())).setLogger(new ViewGroupHolder(adFrame)).build();
        pendingLoad = request.getBannerAdResult();
        Futures.addCallback(pendingLoad, new BannerAdCallback(this, request), Singletons.directExecutor);
        // true means a request was started; its result arrives later through the callback.
        return true;
    }

    /** Loads the next banner in the frame, some seconds from now; the last one set counts. */
    public final class RefreshScheduler implements Runnable {
        /**
         * A main-looper handler, so run and the loadAd it makes happen on the main thread.
         */
        public final Handler handler = new Handler(Looper.getMainLooper());
        /**
         * The last interval asked for, which resume reuses. It starts at 0, so a resume before any
         * scheduling posts the refresh with no delay.
         */
        public int seconds;

        public final void scheduleRefresh(int seconds) {
            this.seconds = seconds;
            // Removes any earlier post, so at most one refresh is waiting.
            cancel();
            // Long multiplication: 60 seconds becomes a 60000 ms delay, and large values cannot
            // overflow an int.
            handler.postDelayed(this, seconds * 1000L);
        }

        public final void cancel() {
            handler.removeCallbacks(this);
        }

        @Override
        public final void run() {
            // lastRequest is null only before the first accepted load, and then nothing runs. If
            // loadAd refuses, this refresh is lost until one is scheduled again.
            if (lastRequest != null) {
                loadAd(lastRequest);
            }
        }
    }

    @Override
    public final ObjectWrapper getAppEventSink() {
        // Wraps the frame itself, so the client gets the view that banners are put into.
        return ObjectWrapper2.wrap(adFrame);
    }

    @Override
    public final synchronized void destroy() {
        Preconditions.checkMainThread("destroy must be called on the main UI thread.");
        // Set first, so a later resume or refresh cannot start another load.
        destroyed = true;
        refreshScheduler.cancel();
        if (pendingLoad != null) {
            pendingLoad.cancel(true);
        }
        if (currentAd != null) {
            currentAd.destroy();
            currentAd = null;
        }
        adFrame.removeAllViews();
    }

    @Override
    public final synchronized void pause() {
        Preconditions.checkMainThread("pause must be called on the main UI thread.");
        // No refresh fires while paused; resume restarts the full interval.
        refreshScheduler.cancel();
        if (currentAd != null) {
            currentAd.getLifecycle().onPause(null);
        }
    }

    @Override
    public final synchronized void resume() {
        Preconditions.checkMainThread("resume must be called on the main UI thread.");
        if (currentAd != null) {
            currentAd.getLifecycle().onResume(null);
            // This runs only with a banner shown, no load in flight and the manager not destroyed.
            // For example, a stored 30 gives a fresh 30 s wait, not the rest of the old one.
            if (pendingLoad == null && !destroyed) {
                refreshScheduler.scheduleRefresh(refreshScheduler.seconds);
            }
        }
    }

    @Override
    public final void setAdListener(AdEventListener5 adListener) {
        adListenerHolder.setAdListener(adListener);
    }

    @Override
    public final AdEventListener5 getAdListenerInstance() {
        return adListenerHolder.getListener();
    }

    @Override
    public final synchronized AdSize getAdSize() {
        return adSize;
    }

    @Override
    public final synchronized void setAdSize(AdSize adSize) {
        this.adSize = adSize;
        // The frame's minimum follows the new size at once, and any banner shown is resized in the
        // frame.
        adFrame.setMinimumWidth(adSize.width);
        adFrame.setMinimumHeight(adSize.height);
        if (currentAd != null) {
            currentAd.setAdSize(adFrame, adSize);
        }
    }

    @Override
    public final String getMediationInfo() {
        return adUnitId;
    }

    @Override
    public final String getAdUnitId() {
        return adUnitId;
    }

    @Override
    public final synchronized String getMediationAdapterClassName() {
        return currentAd == null ? null : currentAd.getMediationAdapterClassName();
    }

    @Override
    public final synchronized boolean isLoading() {
        return pendingLoad != null;
    }

    @Override
    public final synchronized boolean isReady() {
        return currentAd != null;
    }

    @Override
    public final synchronized VideoController getVideoController() {
        return currentAd == null ? null : currentAd.getVideoController();
    }

    @Override
    public final Bundle getAdMetadata() {
        // Each call returns a new empty bundle; this manager keeps no metadata.
        return new Bundle();
    }

    /**
     * The empty methods below are accepted and ignored by the banner manager.
     */
    @Override
    public final void prepareAd() {
    }

    @Override
    public final void setImmersiveMode(boolean enabled) {
    }

    @Override
    public final synchronized void setManualImpressionsEnabled(boolean enabled) {
        manualImpressions = enabled;
    }

    @Override
    public final void setUserId(String userId) {
    }

    @Override
    public final void showInterstitial() {
    }

    @Override
    public final void stopLoading() {
    }

    @Override
    public final void setAdListenerWrapper(ValueProvider3 provider) {
    }

    @Override
    public final void setPurchaseListener(PurchaseListener listener, String name) {
    }

    @Override
    public final void setAppEventListener(EventNotifier2 listener) {
    }

    @Override
    public final void setCustomData(String data) {
    }

    @Override
    public final synchronized void setFullScreenCallback(AdClickCallback callback) {
        fullScreenClickListener = callback;
    }

    @Override
    public final void setAppEventsSink(RewardedAdListener listener) {
    }

    @Override
    public final synchronized PairEventListener getVideoOptions() {
        // Returns the app event listener set through setVideoOptions.
        return appEventListener;
    }

    /** The client's app event listener (ForwardingLogger), as the client's ad view hands it on. */
    @Override
    public final synchronized void setVideoOptions(PairEventListener listener) {
        appEventListener = listener;
    }

    @Override
    public final void setContentFilter(ContentFilter filter) {
    }

    @Override
    public final synchronized void setVideoEventListener(VideoEventListenerApi listener) {
        customRenderedListener = listener;
    }

    @Override
    public final void setOnAdMetadataListener(IntValueParcel value) {
    }

    @Override
    public final synchronized void setRequestConfig(VideoOptionsParcelable options) {
        // Kept for the next loadAd, which hands the options to the request only when they are
        // non-null.
        videoOptions = options;
    }
}
