/*
 * A rewarded ad that has finished loading: callers mark it loaded, show it, read what it grants
 * and reach its controller. Once isDestroyed is true, it should no longer be treated as ready to
 * show.
 */
package ads.client;

import android.app.Activity;

import androidx.annotation.Nullable;

/**
 * A rewarded ad as its request's component yields it once loaded (the load future's result):
 * the rewarded ads hold it to show it and to read its reward.
 */
public interface LoadedRewardedAd {
    /** Tells the ad's load listeners that it has loaded. */
    void markLoaded();

    /** Shows the ad, in immersive mode or not, over the activity given (which may be null). */
    void show(boolean immersive, @Nullable Activity activity);

    /** The reward that the ad grants. */
    AdEvent getRewardItem();

    String getMediationAdapterClassName();

    /** Pauses, resumes and destroys the ad (RewardedVideoAdImpl). */
    RewardedAdController getController();

    /** True once the ad has been destroyed: it is then no longer ready to show. */
    boolean isDestroyed();
}
