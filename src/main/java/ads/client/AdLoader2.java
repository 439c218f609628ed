/*
 * Loads native ads for one ad unit. loadAd, or loadAdInternal with a maximum ad count, builds an
 * ad slot from the request builder. It then assembles a request component whose listeners are the
 * shared event dispatcher and error bridge, each run on the app executor. It fills the event
 * source, starts a session and attaches a LoadCallback that hears how the load ended. The creative
 * id and response id are cleared at each load, and the response id is set on success. Those ids
 * and currentRequest are guarded by the loader's own monitor.
 */
package ads.client;

import android.content.Context;

import androidx.annotation.Nullable;

import javax.annotation.concurrent.GuardedBy;

public final class AdLoader2 extends AdLoaderStub2 {
    /**
     * Holds the client's listener, set in the constructor. Each request registers it as its load,
     * impression, click and event listener.
     */
    public final AdListenerHolder eventDispatcher = new AdListenerHolder();
    public final Context context;
    public final AppComponent3 appComponent;
    public final AdRequestBuilder2 requestBuilder;
    public final NativeAdConfig settings;
    /**
     * Reports errors to eventDispatcher together with the settings' ad choices. It also handles
     * the missing ad unit id case before any request exists.
     */
    public final ErrorCallback2 bridge;

    @Nullable
    @GuardedBy("this")
    public RetryingTaskRunner currentRequest;

    @Nullable
    @GuardedBy("this")
    public String creativeId;

    @Nullable
    @GuardedBy("this")
    public String adResponseId;

    public AdLoader2(Context context, AppComponent3 appComponent3, AdRequestBuilder2 adRequestBuilder2, NativeAdConfig nativeAdConfig, AdEventListener5 adEventListener5) {
        this.context = context;
        this.appComponent = appComponent3;
        this.requestBuilder = adRequestBuilder2;
        this.settings = nativeAdConfig;
        this.eventDispatcher.setAdListener(adEventListener5);
        LoggerImpl adChoices = nativeAdConfig.getAdChoices();
        this.bridge = new RemoteCodeReporter(this.eventDispatcher, adChoices);
    }

    /**
     * Writes the field without taking the loader's lock and returns the same string. Callers must
     * hold the lock themselves, as LoadCallback does.
     */
    public static String setCreativeId(AdLoader2 adLoader2, String str) {
        adLoader2.creativeId = str;
        return str;
    }

    /**
     * Same pattern as setCreativeId. LoadCallback calls it inside synchronized (loader), so
     * readers using getAdResponseId see a consistent value.
     */
    public static String setAdResponseId(AdLoader2 adLoader2, String str) {
        adLoader2.adResponseId = str;
        return str;
    }

    @Override
    public final synchronized String getCreativeId() {
        return this.creativeId;
    }

    @Override
    public final synchronized String getAdResponseId() {
        return this.adResponseId;
    }

    @Override
    public final void loadAd(AdRequestParcel adRequestParcel) {
        // A plain load asks for one ad at most.
        loadAdInternal(adRequestParcel, 1);
    }

    @Override
    public final synchronized boolean isLoading() {
        // False before any load has started a session, and false once the latest session reports
        // it is no longer running.
        return this.currentRequest != null && this.currentRequest.isRunning();
    }

    @Override
    public final synchronized void loadAdInternal(AdRequestParcel adRequestParcel, int i) {
        // Without an ad unit id no request is built. Error code 1 is posted through the app
        // executor rather than raised to the caller, and currentRequest is left as it was.
        if (this.requestBuilder.getAdUnitId() == null) {
            AdsLog.error("Ad unit ID should not be null for AdLoader.");
            this.appComponent.getExecutor().execute(() -> this.bridge.onError(1));
            return;
        }
        AdLog3.log(this.context, adRequestParcel.testMode);
        // Cleared so the getters do not report the previous ad's ids while the new load runs.
        this.creativeId = null;
        this.adResponseId = null;
        // The request and the max count must be set before build(), because the slot is built from
        // them.
        this.requestBuilder.setAdRequest(adRequestParcel);
        this.requestBuilder.setMaxAdCount(i);
        AdSlot adSlotBuild = this.requestBuilder.build();
        AdRequestBuilder adRequestBuilder = this.appComponent.newAdRequestBuilder();
        AdRequestConfig.Builder builder = new AdRequestConfig.Builder();
        builder.setContext(this.context);
        builder.setSignals(adSlotBuild);
        adRequestBuilder.setTracker(builder.build());
        SetModule.Builder builder2 = new SetModule.Builder();
        // Every listener is registered with the same executor, so all ad callbacks are delivered
        // there.
        builder2.addAdLoadListener(this.eventDispatcher, this.appComponent.getExecutor());
        builder2.addErrorCallback2(this.bridge, this.appComponent.getExecutor());
        builder2.addImpressionListener(this.eventDispatcher, this.appComponent.getExecutor());
        builder2.addAdClickListener(this.eventDispatcher, this.appComponent.getExecutor());
        builder2.addAdEventListener(this.eventDispatcher, this.appComponent.getExecutor());
        // App events go to the listener carried by the built slot, not to the dispatcher.
        builder2.addPairEventListener(adSlotBuild.appEventListener, this.appComponent.getExecutor());
        adRequestBuilder.setConfig(builder2.build());
        adRequestBuilder.setListener(new AdListener(this.settings, this.eventDispatcher.getListener()));
        ComponentFactory2 componentFactory2Build = adRequestBuilder.build();
        // The event source is filled before the session is created and observed.
        componentFactory2Build.createEventSource().fill(1);
        // Replaces the reference, so isLoading now tracks this request's session.
        this.currentRequest = componentFactory2Build.createSession();
        // The callback keeps the component factory, so a failure reaches this request's own
        // tracker.
        this.currentRequest.addSignalCallback(new LoadCallback(this, componentFactory2Build));
    }

    /**
     * The request's listener of the ad's events, made of the loader's native ad settings and the
     * client's IAdListener, which hears the ad's clicks and its close.
     */
    static final class AdListener implements ads.client.AdListener {
        public final NativeAdConfig settings;
        /**
         * May be null; each callback checks before forwarding.
         */
        public final AdEventListener5 listener;

        AdListener(NativeAdConfig settings, AdEventListener5 listener) {
            this.settings = settings;
            this.listener = listener;
        }

        @Override
        public final void onAdClicked() {
            if (listener != null) {
                listener.onAdClicked();
            }
        }

        @Override
        public final void onAdClosed() {
            if (listener != null) {
                listener.onAdClosed();
            }
        }

        /** A native ad grants no reward. */
        @Override
        public final void onAdFailed(RewardItem rewardItem) {
        }
    }

    /**
     * Told how the current request ended: a loaded ad's response id is kept for getAdResponseId,
     * and the ad (its engine, the request's load result) goes to the builder's listener of its kind,
     * the unified native ad listener, its clicks and impression to the loader's listener, and its
     * load listeners hear it loaded; without a unified listener it fails with code 0. A failure
     * goes to the request's failure listeners with its error code.
     */
    static final class LoadCallback implements AdCallback2<LoadResult> {
        public final AdLoader2 loader;
        public final ComponentFactory2 factory;

        LoadCallback(AdLoader2 loader, ComponentFactory2 factory) {
            this.loader = loader;
            this.factory = factory;
        }

        @Override
        public final void onSuccess(LoadResult result) {
            // The lock is held only for the id write. The listener calls below run outside it, so
            // client code never runs while holding the loader's monitor.
            synchronized (loader) {
                setAdResponseId(loader, result.adResponse.responseId);
            }
            UnifiedNativeAdLoadedListener listener = loader.settings.getHeadline();
            if (listener == null) {
                // Routed through onFailure so that this case is reported like any other failure,
                // with code 0.
                onFailure(new ErrorCodeException("No corresponding native ad listener", 0));
                return;
            }
            // Assumes every successful result is a NativeAdEngine; any other type throws
            // ClassCastException here.
            NativeAdEngine ad = (NativeAdEngine) result;
            // Set before the ad is handed to the client, so clicks and impressions on it already
            // reach the dispatcher.
            ad.listener = loader.eventDispatcher;
            listener.onUnifiedNativeAdLoaded(ad.nativeAd.get());
            result.adListener.onAdLoaded();
        }

        @Override
        public final void onFailure(Throwable e) {
            // errorCodeOf turns the throwable into the code the tracker reports. The exception is
            // then logged.
            factory.createTracker().onError(ErrorCodeException.errorCodeOf(e));
            AdLog3.logException(e, "AdLoader2.onFailure");
        }
    }
}
