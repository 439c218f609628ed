/*
 * Completes a rewarded video load by clearing the implementation's pending load under a lock on
 * it, then reporting the failure or storing the loaded ad.
 */
package ads.client;

public final class RewardedVideoCallback implements AdCallback2 {
    public final RewardedComponent listener;
    public final RewardedVideoAdImpl adImpl;

    public RewardedVideoCallback(RewardedVideoAdImpl adImpl, RewardedComponent listener) {
        this.adImpl = adImpl;
        this.listener = listener;
    }

    @Override // ads.client.AdCallback2
    public final void onFailure(Throwable th) {
        synchronized (this.adImpl) {
            RewardedVideoAdImpl.clearPendingLoad(this.adImpl, null);
            // The throwable is mapped to an error code before the failure listener hears it, and
            // it is logged afterwards, still under the lock.
            this.listener.getFailureListener().onAdFailedToLoad(ErrorCodeException.errorCodeOf(th));
            AdLog3.logException(th, "NonagonRewardedVideoAdImpl.onFailure");
        }
    }

    @Override // ads.client.AdCallback2
    public final void onSuccess(Object o) {
        // The result must be a LoadedRewardedAd; any other type throws ClassCastException before
        // the lock is taken.
        LoadedRewardedAd rewardedAd = (LoadedRewardedAd) o;
        synchronized (this.adImpl) {
            RewardedVideoAdImpl.clearPendingLoad(this.adImpl, null);
            RewardedVideoAdImpl.assignRewardedAd(this.adImpl, rewardedAd);
            rewardedAd.markLoaded();
        }
    }
}
