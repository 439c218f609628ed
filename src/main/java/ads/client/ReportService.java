/*
 * Holds a rewarded full-screen ad's collaborators and acts as both the loaded ad and its
 * controller. Loading fires the inherited ad listener; showing notifies the frequency gate, then
 * hands the immersive flag and a context to the consent callback. Pause, resume and destroy go to
 * the inherited listener as primary, secondary and tertiary tasks, and destroy also sets the flag
 * that isDestroyed reports.
 */
package ads.client;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

/**
 * What a full-screen ad's component (AppComponentImpl.reportService) yields, as AdRenderer does for
 * the interstitial: the ad's context and its consent, frequency gate, error listeners, lifecycle
 * collector, show state and blocked-impression reporter. FieldInjector fills the LoadResult fields.
 * It is the rewarded ad that the rewarded managers hold (LoadedRewardedAd): its load goes to its
 * load listeners, its show to the frequency gate and the show callback, and its pause, resume and
 * destroy to its lifecycle collector, as AdRenderer and InterstitialAdManager do for the interstitial.
 */
public final class ReportService extends LoadResult implements LoadedRewardedAd, RewardedAdController {
    public final Context context;
    public final ConsentCallback consentCallback;
    public final DispatchingListener frequencyGate;
    public final ImpressionBroadcaster errorListeners;
    public final AdScheduler adScheduler;
    public final AdResponse response;
    public final BlockedImpressionReporter blockedImpressionReporter;

    public ReportService(Context context, ConsentCallback consentCallback, DispatchingListener frequencyGate,
            ImpressionBroadcaster errorListeners, SignalCollector signalCollector, AdScheduler adScheduler,
            AdResponse response, BlockedImpressionReporter blockedImpressionReporter) {
        this.context = context;
        this.consentCallback = consentCallback;
        this.frequencyGate = frequencyGate;
        this.errorListeners = errorListeners;
        // listener is inherited from LoadResult; setting it here is what lets pause, resume and
        // destroy reach the signal collector.
        this.listener = signalCollector;
        this.adScheduler = adScheduler;
        this.response = response;
        this.blockedImpressionReporter = blockedImpressionReporter;
    }

    /**
     * Set only by destroy and never cleared, so once destroyed the ad stays destroyed.
     */
    public boolean destroyed;

    @Override
    public final void markLoaded() {
        // adListener is not assigned by this constructor, so it has to be filled in before
        // markLoaded runs.
        adListener.onAdLoaded();
    }

    @Override
    public final void show(boolean immersive, @Nullable Activity activity) {
        // The gate hears of the show first; the consent callback then gets the activity when one
        // is given and the ad's own context otherwise.
        frequencyGate.onFinished();
        consentCallback.onResult(immersive, activity != null ? activity : context);
    }

    /** The reward that the response names, if it names one. */
    @Override
    public final AdEvent getRewardItem() {
        // No reward in the response gives null; a reward of type coins and amount 10 gives a
        // Reward carrying both.
        return response.rewards == null ? null : new RewardedCallbackForwarder.Reward(response.rewards.type, response.rewards.amount);
    }

    @Override
    public final String getMediationAdapterClassName() {
        return getClassName();
    }

    @Override
    public final RewardedAdController getController() {
        // One object plays both roles, so the controller and the loaded ad share the destroyed
        // flag.
        return this;
    }

    @Override
    public final boolean isDestroyed() {
        return destroyed;
    }

    @Override
    public final void pause(@Nullable Context context) {
        listener.addPrimaryTask(context);
    }

    @Override
    public final void resume(@Nullable Context context) {
        listener.addSecondaryTask(context);
    }

    @Override
    public final void destroy(@Nullable Context context) {
        // The tertiary task is queued before the flag is set.
        listener.addTertiaryTask(context);
        destroyed = true;
    }
}
