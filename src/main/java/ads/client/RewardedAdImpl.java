/*
 * Manages one rewarded ad. loadAd assembles a request and a component graph, registers the
 * callback holders for load, error, full-screen and metadata events, and keeps the resulting
 * future. The static hooks setRewardedAd and clearLoadTask record the loaded ad and drop the
 * pending future. Show calls need a stored ad; without one they report failure code 2. The isShown
 * flag is set by markShown and cleared by every loadAd, and it gates isLoaded, getAdMetadata and
 * getRewardItem.
 */
package ads.client;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import sdk.client.services.core.objectwrapper.ObjectWrapper;
import ipc.objectwrapper.ObjectWrapper2;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;

public final class RewardedAdImpl extends RewardedAdBase {
    public final Context context;
    public final String adUnitId;
    /**
     * Registered in loadAd as both the ad event listener and an error callback; the caller's
     * callbacks are set inside it instead of replacing it.
     */
    public final RewardedCallbackForwarder fullScreenCallback = new RewardedCallbackForwarder();
    /**
     * Holds the caller's load callback; every loadAd replaces it, even when the call then returns
     * early.
     */
    public final LoadCallbackHolder appEventCallback = new LoadCallbackHolder();
    @Nullable
    @GuardedBy("this")
    public ListenableFuture<LoadedRewardedAd> loadTask;
    public final AdMetadataListenerHolder paidEventCallback = new AdMetadataListenerHolder();
    @GuardedBy("this")
    public final AdRequestBuilder2 adRequestBuilder;


    @Nullable
    @GuardedBy("this")
    public LoadedRewardedAd rewardedAd;
    /**
     * isLoaded returns this flag; loadAd resets it and markShown sets it.
     */
    public boolean isShown = false;
    public final AppComponent3 dependencies;


    @Nullable
    public AdMetadataProvider adResponse;

    public RewardedAdImpl(AppComponent3 appComponent, Context context, String adUnitId) {
        AdRequestBuilder2 adRequestBuilder = new AdRequestBuilder2();
        adRequestBuilder.contentIds.add("new_rewarded");
        this.adRequestBuilder = adRequestBuilder;
        this.dependencies = appComponent;
        this.context = context;
        this.adUnitId = adUnitId;
    }

    /**
     * Stores the loaded ad and returns the same ad, so the call can be chained.
     */
    public static LoadedRewardedAd setRewardedAd(RewardedAdImpl impl, LoadedRewardedAd ad) {
        impl.rewardedAd = ad;
        return ad;
    }

    // Clears the pending load; the passed task is ignored.
    public static ListenableFuture clearLoadTask(RewardedAdImpl impl, ListenableFuture task) {
        impl.loadTask = null;
        return null;
    }

    public static boolean wasShown(RewardedAdImpl impl) {
        return impl.isShown;
    }

    @Override
    public final synchronized String getAdMediationName() {
        if (rewardedAd != null) {
            return this.rewardedAd.getMediationAdapterClassName();
        }
        // Null until an ad has been stored.
        return null;
    }


    @Override
    public final Bundle getAdMetadata() {
        Preconditions.checkMainThread(
                "#008 Must be called on the main UI thread." );
        // Metadata is returned only after markShown and when a provider exists; otherwise the
        // result is an empty Bundle, not null.
        if (isShown) {
            AdMetadataProvider provider = adResponse;
            if (provider != null) {
                return provider.getAdMetadata();
            }
        }
        return new Bundle();
    }


    @Override
    public final boolean isLoaded() {
        Preconditions.checkMainThread(
                "#008 Must be called on the main UI thread." );
        return isShown;
    }


    @Override
    public final synchronized void setStringPair(StringPairParcelable requestInfo) {
        Preconditions.checkMainThread(
                "#008 Must be called on the main UI thread." );
        // The pair's key always becomes mediation data; its value becomes the mediation id only
        // when rewardedCustomDataEnabled is on.
        adRequestBuilder.setMediationData(requestInfo.key);

        Flag<Boolean> flag = FeatureFlags.rewardedCustomDataEnabled;

        boolean booleanValue = AdLogger.getInstance().getValue(flag).booleanValue();
        if (booleanValue) {
            adRequestBuilder.setMediationId(requestInfo.value);
        }
    }


    @Override
    public final void setRewardedAdCallback(RewardedAdCallback fullScreenContentCallback) {
        Preconditions.checkMainThread(
                "#008 Must be called on the main UI thread." );
        this.fullScreenCallback.setRewardedCallback(fullScreenContentCallback);
    }


    @Override
    public final void setRewardedAdSkuListener(RewardedAdSkuListener fullScreenContentCallback) {
        Preconditions.checkMainThread(
                "#008 Must be called on the main UI thread." );
        this.fullScreenCallback.setEventCallback(fullScreenContentCallback);
    }


    @Override
    public final synchronized void showAd(ObjectWrapper wrap) {
        showWithOption(wrap, false);
    }


    @Override
    public final synchronized void loadAd(AdRequestParcel adRequest, RewardedAdLoadCallback loadCallback) {
        Preconditions.checkMainThread(
                "#008 Must be called on the main UI thread." );
        this.appEventCallback.setListener(loadCallback);
        // Reset before the early returns, so a repeated loadAd clears the shown state even when it
        // starts no new load.
        this.isShown = false;

        // Only one load runs at a time; a second call while a load is pending only swaps the load
        // callback.
        if (loadTask != null) {
            return;
        }
        // An ad that is already stored also blocks a new load.
        if (rewardedAd != null) {
            return;
        }
        AdLog3.log(this.context, adRequest.testMode);
        AdRequestBuilder2 adRequestBuilder = this.adRequestBuilder;

        adRequestBuilder.setAdUnitId(adUnitId);

        // The size is always the rewarded preset, whatever the request holds.
        AdSize adSize = AdSize.reward();

        adRequestBuilder.setAdSize(adSize);
        adRequestBuilder.setAdRequest(adRequest);
        AdSlot adSlot = adRequestBuilder.build();
        RequestBuilder2 componentBuilder = this.dependencies.newRequestBuilder2();


        AdRequestConfig.Builder builder = new AdRequestConfig.Builder();
        builder.setContext(this.context);
        builder.setSignals(adSlot);
        AdRequestConfig adRequestConfig = builder.build();

        componentBuilder.setRequestConfig(adRequestConfig);

        SetModule.Builder configBuilder = new SetModule.Builder();
        configBuilder.addAdEventListener(this.fullScreenCallback, this.dependencies.getExecutor());
        // Load events go through a ForwardingAdListener that also holds this instance, while load
        // errors reach the same holder directly.
        configBuilder.addAdLoadListener(new ForwardingAdListener(this, this.appEventCallback), this.dependencies.getExecutor());
        configBuilder.addErrorCallback2(this.appEventCallback, this.dependencies.getExecutor());
        configBuilder.addErrorCallback(this.fullScreenCallback, this.dependencies.getExecutor());
        configBuilder.addLifecycleListener(this.paidEventCallback, this.dependencies.getExecutor());
        configBuilder.addNativeAdListener( new AppEventForwarder(),
                this.dependencies.getExecutor());

        componentBuilder.setConfig(configBuilder.build());


        RewardedComponent loadResult = componentBuilder.build();


        adResponse = loadResult.getAdMetadataProvider();
        this.loadTask = loadResult.getAdFuture();
        // loadTask is assigned before the callback is attached, so completion handling runs only
        // after the field holds this load's future.
        Futures.addCallback(this.loadTask, new NonagonRewardedCallback(this, loadResult), this.dependencies.getExecutor());
    }


    @Override
    @Nullable
    public final AdEvent getRewardItem() {
        Preconditions.checkMainThread(
                "#008 Must be called on the main UI thread." );
        if (isShown) {
            LoadedRewardedAd ad = rewardedAd;
            if (ad != null) {
                return ad.getRewardItem();
            }
        }
        return null;
    }


    @Override
    public final synchronized void showWithOption(ObjectWrapper wrap, boolean pip) {
        Preconditions.checkMainThread(
                "#008 Must be called on the main UI thread." );
        // Without a stored ad, nothing is shown: a warning is logged and the full-screen callback
        // receives failure code 2.
        if (this.rewardedAd == null) {
            AdsLog.warn("Rewarded can not be shown before loaded");
            fullScreenCallback.onAdFailedToShow(2);
            return;
        }
        // The wrapper must hold an Activity; otherwise the cast throws.
        Activity activity = (Activity) ObjectWrapper2.unwrap(wrap);
        this.rewardedAd.show(pip, activity);
    }

    public final void onAdMetadataChanged() {
        paidEventCallback.onAdMetadataChanged();
    }

    public final void markShown() {
        isShown = true;
    }


    @Override
    public final void setAdMetadataListener(AdMetadataListener onAdMetadataChangedListener) {
        // The listener is wrapped together with this instance before it is installed;
        // onAdMetadataChanged notifies through the holder.
        this.paidEventCallback.setListener(new GuardedEventForwarder(this, onAdMetadataChangedListener));
    }

}
