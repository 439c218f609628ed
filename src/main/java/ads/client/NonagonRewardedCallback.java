package ads.client;

/**
 * Completes a rewarded ad load. Both outcomes lock the owning RewardedAdImpl and clear its pending
 * load task first. On failure the throwable is mapped to an error code for the failure listener
 * and logged. On success the loaded ad is stored on the owner and marked loaded.
 */
public final class NonagonRewardedCallback implements FutureCallback {
   public final RewardedAdImpl owner;
   public final RewardedComponent listener;

   public NonagonRewardedCallback(RewardedAdImpl owner, RewardedComponent listener) {
      this.owner = owner;
      this.listener = listener;
   }

   @Override
   public final void onFailure(Throwable e) {
      synchronized (this.owner) {
         RewardedAdImpl.clearLoadTask(this.owner, null);
         this.listener.getFailureListener().onAdFailedToLoad(ErrorCodeException.errorCodeOf(e));
         AdLog3.logException(e, "NonagonRewardedAdImpl.onFailure");
      }
   }

   @Override
   public final void onSuccess(Object result) {
      LoadedRewardedAd rewardedAd = (LoadedRewardedAd)result;
      synchronized (this.owner) {
         RewardedAdImpl.clearLoadTask(this.owner, null);
         RewardedAdImpl.setRewardedAd(this.owner, rewardedAd);
         rewardedAd.markLoaded();
      }
   }
}
