/*
 * Manages one interstitial ad at a time: loadAd turns the request-builder settings and the given
 * request into an ad component factory, wires the three listener holders to its events on the
 * client's executor, and keeps the resulting future as the pending load. LoadCallback later clears
 * that future and either stores the loaded ad or reports the error code. Ad state is guarded by
 * the instance lock, and most public calls must come from the main thread. Show, pause, resume and
 * destroy act on the stored ad only, so they do nothing before a load succeeds.
 */
package ads.client;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;

import java.util.Objects;
import java.util.concurrent.Executor;

import javax.annotation.concurrent.GuardedBy;

import ads.common.ThreadChecks;
import sdk.client.services.core.objectwrapper.ObjectWrapper;

public final class InterstitialAdManager extends AdBaseService {

  /**
   * Created once and registered with every load's config in loadAd, so a listener set here is not
   * tied to a single request.
   */
  public final AdListenerHolder adListenerHolder = new AdListenerHolder();
  public final AppEventForwarder appEventHolder = new AppEventForwarder();
  public final PaidEventHolder paidEventHolder = new PaidEventHolder();

  public final AppComponent3 adClient;

  public final Context context;

  /**
   * Collects the ad size and unit id from construction plus later settings such as manual
   * impressions, video options and the correlation-id callback; loadAd adds the request and builds
   * the slot from it.
   */
  @GuardedBy("this")
  public final AdRequestBuilder2 requestBuilder;

  /**
   * Non-null from loadAd until LoadCallback runs; while set, loadAd refuses to start another
   * request.
   */
  @Nullable
  @GuardedBy("this")
  public ListenableFuture<AdRenderer> loadingFuture;
  /**
   * Set to null when a new load starts and to the loaded ad on success; stays null after a
   * failure.
   */
  @Nullable
  @GuardedBy("this")
  public AdRenderer currentAd;
  @Nullable
  @GuardedBy("this")
  public VideoEventListenerApi renderedAdListener;
  /**
   * Read when the ad is shown, so changing it after loading still affects the next show.
   */
  @GuardedBy("this")
  public boolean immersiveMode;
  public final Executor executor;

  public InterstitialAdManager(AppComponent3 adClient, Context context, AdSize adSize,
      String adUnitId) {
    this.immersiveMode = false;
    this.requestBuilder = new AdRequestBuilder2();
    this.adClient = adClient;
    this.requestBuilder.setAdSize(adSize);
    this.requestBuilder.setAdUnitId(adUnitId);
    // Fixed at construction; the load callback runs on this executor.
    this.executor = adClient.getExecutor();
    this.context = context;
  }

  /** Clears the pending load; always returns null. */
  public static ListenableFuture clearLoadingFuture(InterstitialAdManager manager, ListenableFuture future) {
    // The future argument is ignored; the field is cleared whatever was passed.
    manager.loadingFuture = null;
    return null;
  }

  public static AdRenderer setCurrentAd(InterstitialAdManager manager, AdRenderer ad) {
    manager.currentAd = ad;
    return ad;
  }

  @Override
  public final void setAdListener(AdEventListener5 adListener) {
    ThreadChecks.checkMainThread("setAdListener must be called on the main UI thread.");
    adListenerHolder.setAdListener(adListener);
  }

  @Override
  public final AdEventListener5 getAdListenerInstance() {
    return this.adListenerHolder.getListener();
  }

  @Override
  public final void setVideoOptions(PairEventListener appEventListener) {
    ThreadChecks.checkMainThread("setAppEventListener must be called on the main UI thread.");
    appEventHolder.setDelegate(appEventListener);
  }

  @Override
  public final PairEventListener getVideoOptions() {
    return this.appEventHolder.getDelegate();
  }

  @Override
  public final void setAppEventsSink(RewardedAdListener rewardedAdListener) {
    paidEventHolder.setListener(rewardedAdListener);
  }

  @Override
  public final ObjectWrapper getAppEventSink() {
    return null;
  }

  @Override
  public final synchronized void setVideoEventListener(VideoEventListenerApi renderedAdListener) {
    ThreadChecks.checkMainThread("setOnCustomRenderedAdLoadedListener must be called on the main UI thread.");
    this.renderedAdListener = renderedAdListener;
  }

  @Override
  public final VideoController getVideoController() {
    return null;
  }

  @Override
  public final synchronized String getMediationInfo() {
    // Returns the ad unit id given at construction, unlike getAdUnitId, which reports the loaded
    // ad's own id.
    return this.requestBuilder.getAdUnitId();
  }

  @Override
  public final synchronized String getMediationAdapterClassName() {
    // Null until a load has succeeded.
    return this.currentAd == null ? null : this.currentAd.getClassName();
  }

  @Override
  public final synchronized void setManualImpressionsEnabled(boolean enabled) {
    ThreadChecks.checkMainThread("setManualImpressionsEnabled must be called from the main thread.");
    this.requestBuilder.setEnabled(enabled);
  }

  @Override
  public final synchronized String getAdUnitId() {
    return this.currentAd == null ? null : this.currentAd.getAdUnitId();
  }

  @Override
  public final void stopLoading() {
  }

  @Override
  public final void prepareAd() {
  }

  @Override
  public final synchronized void destroy() {
    ThreadChecks.checkMainThread("destroy must be called on the main UI thread.");
    if (this.currentAd != null) {
      // Destroy, pause and resume each forward a null task to a different task slot of the ad's
      // config, and do nothing when no ad is held.
      this.currentAd.getAdConfig().addTertiaryTask(null);
    }
  }

  @Override
  public final synchronized boolean isLoading() {
    // True only while a request is pending and its future has not completed; a completed future
    // counts as not loading even before LoadCallback clears the field.
    return Objects.nonNull(loadingFuture) && !loadingFuture.isDone();
   }

  @Override
  public final synchronized boolean isReady() {
    ThreadChecks.checkMainThread("isLoaded must be called on the main UI thread.");
    return this.hasLoadedAd();
  }

  @Override
  public final void setPurchaseListener(PurchaseListener publisherId, String signalProviderId) {
  }

  @Override
  public final void setCustomData(String customData) {
    // Nothing to do for interstitial.
  }

  @Override
  public final void setContentFilter(ContentFilter customClickListener) {
    // Nothing to do for interstitial.
  }

  @Override
  public final void setAppEventListener(EventNotifier2 metadataListener) {
    ThreadChecks.checkMainThread("setAdMetadataListener must be called on the main UI thread.");
  }

  @Override
  public final Bundle getAdMetadata() {
    ThreadChecks.checkMainThread("getAdMetadata must be called on the main UI thread.");
    return new Bundle();
  }

  @Override
  public final void setUserId(String id) {
    // do nothing
  }

  @Override
  public final AdSize getAdSize() {
    return null;
  }

  @Override
  public final void setAdSize(AdSize size) {
    // do nothing
  }

  @Override
  public final void setFullScreenCallback(AdClickCallback notifier) {
  }

  @Override
  public final synchronized void setRequestConfig(VideoOptionsParcelable options) {
    requestBuilder.setVideoOptions(options);
  }

  @Override
  public final void setOnAdMetadataListener(IntValueParcel publisherInfo) {
    // do nothing
  }

  @Override
  public final synchronized void pause() {
    ThreadChecks.checkMainThread("pause must be called on the main UI thread.");
    if (this.currentAd != null) {
      this.currentAd.getAdConfig().addPrimaryTask(null);
    }
  }

  @Override
  public final synchronized void resume() {
    ThreadChecks.checkMainThread("resume must be called on the main UI thread.");
    if (this.currentAd != null) {
      this.currentAd.getAdConfig().addSecondaryTask(null);
    }
  }

  public final synchronized boolean hasLoadedAd() {
    boolean loaded;
    if (this.currentAd != null) {
      loaded = !this.currentAd.isAdAvailable();
    } else {
      loaded = false;
    }

    return loaded;
  }

  @Override
  public final synchronized void setImmersiveMode(boolean immersiveModeEnabled) {
    ThreadChecks.checkMainThread("setImmersiveMode must be called on the main UI thread.");
    this.immersiveMode = immersiveModeEnabled;
  }

  @Override
  public final synchronized void setAdListenerWrapper(ValueProvider3 correlationIdProvider) {
    ThreadChecks.checkMainThread("setCorrelationIdProvider must be called on the main UI thread");
    this.requestBuilder.setCallback(correlationIdProvider);
  }

  @Override
  public final synchronized void showInterstitial() {
    ThreadChecks.checkMainThread("showInterstitial must be called on the main UI thread.");
    // Without a loaded ad the call is ignored; with one, the ad itself decides whether it may be
    // shown.
    if (this.currentAd == null) {
      return;
    }
    if (currentAd.shouldShowInterstitial()) {
      this.currentAd.show(this.immersiveMode);
    }
  }

  @Override
  public final synchronized boolean loadAd(final AdRequestParcel adRequestParcel) {
    ThreadChecks.checkMainThread("loadAd must be called on the main UI thread.");

    // A pending request, or an ad that hasLoadedAd reports as loaded, makes the call return false
    // without starting anything; callers must wait for the callback before loading again.
    if (loadingFuture != null || hasLoadedAd()) {
      return false;
    }

    AdLog3.log(this.context, adRequestParcel.testMode);
    // Clears the previous ad so the getters report nothing until the new load succeeds.
    this.currentAd = null;
    this.requestBuilder.setAdRequest(adRequestParcel);
    final AdSlot slot = this.requestBuilder.build();
    final SetModule.Builder config = new SetModule.Builder();

    if (paidEventHolder != null) {
      // Each listener is registered with the client's executor, so its callbacks run there rather
      // than on the caller's thread.
      config.addAdEventListener(paidEventHolder,adClient.getExecutor());
      config.addAdLoadListener(paidEventHolder,adClient.getExecutor()).addErrorCallback2(paidEventHolder, adClient.getExecutor());
      config.addImpressionListener(paidEventHolder,adClient.getExecutor());
    }

    final SignalsRequestBuilder signalsReqBuilder = adClient.newSignalsRequestBuilder();
    AdRequestConfig.Builder requestConfigBuilder = new AdRequestConfig.Builder();
    requestConfigBuilder.setContext(this.context);
    requestConfigBuilder.setSignals(slot);
    signalsReqBuilder.setSignalOptions(requestConfigBuilder.build());
    config.addAdEventListener(adListenerHolder, adClient.getExecutor());
    config.addAdLoadListener(adListenerHolder, adClient.getExecutor()).addErrorCallback2(adListenerHolder, adClient.getExecutor());
    config.addImpressionListener(adListenerHolder, adClient.getExecutor());
    config.addAdClickListener(adListenerHolder, adClient.getExecutor());

    config.addNativeAdListener(appEventHolder, adClient.getExecutor());
    signalsReqBuilder.setDeviceInfo(config.build());
    // Passes the rendered-ad listener as it stands now; setting another one later does not change
    // this request.
    signalsReqBuilder.setAdOptions(new ValueHolder(this.renderedAdListener));
    final AdComponentFactory factory = signalsReqBuilder.build();
    // Storing the future before attaching the callback means a callback that runs at once on this
    // thread still finds the field set and clears it.
    loadingFuture = factory.getListeners();
    // The callback locks the manager, so its updates cannot run in parallel with loadAd or the
    // other synchronized methods.
    Futures.addCallback(loadingFuture, new LoadCallback(this, factory),
        executor);
    return true;
  }

  /**
   * Told on the client's executor how a request's ad ended: the ad is held and its load listeners
   * hear it loaded, or the request's failure listeners hear the error code. Either way the request
   * is no longer pending.
   */
  static final class LoadCallback implements FutureCallback<AdRenderer> {
    public final InterstitialAdManager manager;
    public final AdComponentFactory factory;

    LoadCallback(InterstitialAdManager manager, AdComponentFactory factory) {
      this.manager = manager;
      this.factory = factory;
    }

    @Override
    public final void onSuccess(AdRenderer ad) {
      // Under the manager lock, so isLoading, loadAd and the getters see the cleared future and
      // the stored ad together.
      synchronized (manager) {
        clearLoadingFuture(manager, null);
        setCurrentAd(manager, ad);
        // Notified while still holding the manager lock.
        ad.adListener.onAdLoaded();
      }
    }

    @Override
    public final void onFailure(Throwable e) {
      synchronized (manager) {
        clearLoadingFuture(manager, null);
        // The throwable is converted to an error code and reported through the factory's config
        // before it is logged.
        factory.getConfig().onError(ErrorCodeException.errorCodeOf(e));
        AdLog3.logException(e, "InterstitialAdManager.onFailure");
      }
    }
  }
}
