/*
 * Manages one rewarded video ad at a time. loadAd builds a request from the accumulated builder
 * settings and wires three listener holders into a new component on the shared executor. It keeps
 * that component's metadata provider and ad future, and attaches a RewardedVideoCallback to the
 * future. rewardedAd and pendingLoad are the shared state that show, pause, resume, destroy and
 * isReady read; apart from loadAd, only the static assign and clear helpers write them.
 */
package ads.client;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;

import sdk.client.services.core.objectwrapper.ObjectWrapper;
import ipc.objectwrapper.ObjectWrapper2;

import javax.annotation.concurrent.GuardedBy;

/** Loads and shows a rewarded video ad. */
public final class RewardedVideoAdImpl extends RewardedVideoAdBase {
  public final PaidEventHolder rewardedListeners = new PaidEventHolder();

  public final AdMetadataListenerHolder adEventHolder = new AdMetadataListenerHolder();

  public final AppEventForwarder skuListeners = new AppEventForwarder();

  public final AppComponent3 executors;
  public final Context context;
  @Nullable
  public AdMetadataProvider adSession;
  /**
   * True only after markAdLoaded; loadAd and destroy reset it, and getAdMetadata returns an empty
   * Bundle while it is false.
   */
  public boolean adLoaded = false;

  @GuardedBy("this")
  @Nullable
  public LoadedRewardedAd rewardedAd;

  @GuardedBy("this")
  @Nullable
  public ListenableFuture<LoadedRewardedAd> pendingLoad;

  /**
   * Never recreated, so the ad unit, size, request and values from setCustomData and setUserId
   * carry over from one load to the next.
   */
  @GuardedBy("this")
  public final AdRequestBuilder2 requestBuilder = new AdRequestBuilder2();

  @GuardedBy("this")
  public boolean immersiveMode = false;

  public RewardedVideoAdImpl(AppComponent3 executors, Context context) {
    this.executors = executors;
    this.context = context;
  }

  @Override
  public final synchronized void loadAd(RewardedRequestParcel adLoadParams) {
    Preconditions.checkMainThread("loadAd must be called on the main UI thread.");
    adLoaded = false;
    if (adLoadParams.adUnitId == null) {
      AdsLog.error("Ad unit ID should not be null for rewarded video ad.");
      // A null ad unit is reported to the rewarded listeners as failure code 1 through the
      // executor, and no load starts.
      executors.getExecutor().execute(() ->
        rewardedListeners.onAdFailedToLoad(1));
      return;
    }
    // Ad units matching the configured pattern end the call silently, with no callback.
    if (PatternUtil.matchesConfiguredPattern(adLoadParams.adUnitId)) {
      return;
    }
    // A load already in flight blocks new ones; pendingLoad stays set until clearPendingLoad
    // replaces it.
    if (pendingLoad != null) {
      return;
    }
    // While a live, undestroyed ad is held, a reload goes ahead only when the rewardedVideoEnabled
    // flag is on.
    if (isReady() && !AdLogger.getInstance().getFlag(AdFlags.rewardedVideoEnabled)) {
      return;
    }
    AdLog3.log(this.context, adLoadParams.request.testMode);
    // The old ad is dropped before the request is built, so showAd does nothing until a new ad is
    // assigned.
    rewardedAd = null;
    requestBuilder.setAdUnitId(adLoadParams.adUnitId);
    requestBuilder.setAdSize(AdSize.reward());
    requestBuilder.setAdRequest(adLoadParams.request);

    AdSlot adSlot = requestBuilder.build();

    RequestBuilder2 loaderBuilder = executors.newRequestBuilder2();
    AdRequestConfig.Builder headersBuilder = new AdRequestConfig.Builder();
    headersBuilder.setContext(this.context);
    headersBuilder.setSignals(adSlot);
    headersBuilder.setQueryId(null);

    loaderBuilder.setRequestConfig(headersBuilder.build());

    SetModule.Builder moduleBuilder = new SetModule.Builder();
    // All five registrations share executors.getExecutor(), and the load listener is a
    // PaidEventCallback bound to this instance and the rewarded listeners.
    moduleBuilder.addAdEventListener(rewardedListeners, executors.getExecutor());
    moduleBuilder.addAdLoadListener(
        new PaidEventCallback(this, rewardedListeners), executors.getExecutor());
    moduleBuilder.addErrorCallback2(rewardedListeners, executors.getExecutor());
    moduleBuilder.addLifecycleListener(adEventHolder, executors.getExecutor());
    moduleBuilder.addNativeAdListener(skuListeners, executors.getExecutor());
    loaderBuilder.setConfig(moduleBuilder.build());

    RewardedComponent adSetup = loaderBuilder.build();
    // adSession is replaced on every load; getAdMetadata reads it only after markAdLoaded sets
    // adLoaded.
    adSession = adSetup.getAdMetadataProvider();
    pendingLoad = adSetup.getAdFuture();
    // The callback receives both this instance and the component, and runs on the shared executor
    // when the ad future completes.
    Futures.addCallback(pendingLoad, new RewardedVideoCallback(this, adSetup), executors.getExecutor());
  }

  @Override
  public final synchronized void show() {
    showAd(null);
  }

  @Override
  public final synchronized void showAd(@Nullable ObjectWrapper context) {
    Preconditions.checkMainThread("showAd must be called on the main UI thread.");
    if (rewardedAd == null) {
      return;
    }
    // Only an unwrapped Activity is passed on; a null wrapper or any other object shows the ad
    // with a null activity.
    Activity activityContext = null;
    if (context != null) {
      Object wrapObj = ObjectWrapper2.unwrap(context);
      if (wrapObj instanceof Activity) {
        activityContext = (Activity) wrapObj;
      }
    }
    rewardedAd.show(immersiveMode, activityContext);
  }

  @Override
  public final synchronized void pause(ObjectWrapper context) {
    Preconditions.checkMainThread("pause must be called on the main UI thread.");
    if (rewardedAd != null) {
      // The unwrapped object is cast to Context, and a null wrapper passes null to the controller;
      // the no-argument pause, resume and destroy take this null path.
      rewardedAd.getController().pause(context == null ? null : (Context) ObjectWrapper2.unwrap(context));
    }
  }

  @Override
  public final synchronized void resume(ObjectWrapper context) {
    Preconditions.checkMainThread("resume must be called on the main UI thread.");
    if (rewardedAd != null) {
      rewardedAd.getController().resume(context == null ? null : (Context) ObjectWrapper2.unwrap(context));
    }
  }

  @Override
  public final synchronized void destroy(ObjectWrapper context) {
    Preconditions.checkMainThread("destroy must be called on the main UI thread.");
    // Clears the metadata listener and adLoaded but keeps the rewardedAd reference, so isReady
    // then depends on that ad's own isDestroyed result.
    adEventHolder.setListener(null);
    adLoaded = false;
    if (rewardedAd != null) {
      rewardedAd.getController().destroy(context == null ? null : (Context) ObjectWrapper2.unwrap(context));
    }
  }

  @Override
  public final synchronized void setCustomData(String mediationId) {
    // When customDataEnabled is off, the call returns before the thread check and leaves the
    // mediation ID unchanged.
    if (!AdLogger.getInstance().getFlag(AdFlags.customDataEnabled)) {
      return;
    }
    Preconditions.checkMainThread("#008 Must be called on the main UI thread.: setCustomData");
    requestBuilder.setMediationId(mediationId);
  }

  @Override
  public final synchronized String getMediationAdapterClassName() {
    return rewardedAd != null ? rewardedAd.getMediationAdapterClassName() : null;
  }

  @Override
  public final void setRewardedVideoAdListener(RewardedAdListener paidEventListener) {
    Preconditions.checkMainThread("setRewardedVideoAdListener can only be called from the UI thread.");
    rewardedListeners.setListener(paidEventListener);
  }

  @Override
  public final synchronized void setUserId(String mediationData) {
    Preconditions.checkMainThread("setUserId must be called on the main UI thread.");
    requestBuilder.setMediationData(mediationData);
  }

  @Override
  public final boolean isLoaded() {
    Preconditions.checkMainThread("isLoaded must be called on the main UI thread.");
    // isLoaded is not synchronized itself but delegates to the synchronized isReady.
    return isReady();
  }

  @Override
  public final void setRewardedAdSkuListener(RewardedAdSkuListener rewardedAdSkuListener) {
    Preconditions.checkMainThread(
        "#008 Must be called on the main UI thread.: setRewardedAdSkuListener");
    rewardedListeners.addSkuListener(rewardedAdSkuListener);
  }

  @Override
  public final Bundle getAdMetadata() {
    Preconditions.checkMainThread("getAdMetadata can only be called from the UI thread.");
    // Example: after loadAd but before markAdLoaded, adLoaded is false, so a fresh empty Bundle is
    // returned even if adSession is set.
    return adLoaded && adSession != null ? adSession.getAdMetadata() : new Bundle();
  }

  @Override
  public final void setPublisherData(String mediationData) {
  }

  @Override
  public final synchronized void setImmersiveMode(boolean immersiveMode) {
    Preconditions.checkMainThread("setImmersiveMode must be called on the main UI thread.");
    this.immersiveMode = immersiveMode;
  }

  @Override
  public final void setAdMetadataListener(EventNotifier2 adMetadataListener) {
    Preconditions.checkMainThread("setAdMetadataListener can only be called from the UI thread.");
    // The caller's listener is wrapped in an AdMetadataCallback bound to this instance before it
    // reaches the holder.
    adEventHolder.setListener(new AdMetadataCallback(this, adMetadataListener));
  }

  @Override
  public final void resume() {
    resume(null);
  }

  @Override
  public final void pause() {
    pause(null);
  }

  @Override
  public final void destroy() {
    destroy(null);
  }

  /**
   * Accepts any value, including null; null lets the next loadAd get past the in-flight check.
   */
  public static void clearPendingLoad(RewardedVideoAdImpl impl, @Nullable ListenableFuture<LoadedRewardedAd> pendingLoad) {
    impl.pendingLoad = pendingLoad;
  }

  public static void assignRewardedAd(RewardedVideoAdImpl impl, LoadedRewardedAd rewardedAd) {
    impl.rewardedAd = rewardedAd;
  }

  public final void markAdLoaded() {
    adLoaded = true;
  }

  public final synchronized boolean isReady() {
    // Ready means an ad is assigned and has not reported itself destroyed.
    return rewardedAd != null && !rewardedAd.isDestroyed();
  }

  public final void resetCallbacks() {
    // Clears only the metadata listener holder; rewardedAd and pendingLoad are untouched.
    adEventHolder.clear();
  }
}
