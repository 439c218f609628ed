/*
 * Consumer that calls onAdFailed with its stored RewardItem on the AdListener it receives.
 */
package ads.client;

public final class RewardConsumer implements Consumer {

  public final RewardItem rewardItem;

  @Override
  public final void accept(Object obj) {
    ((AdListener) obj).onAdFailed(rewardItem);
  }

  public RewardConsumer(RewardItem rewardItem) {
    this.rewardItem = rewardItem;
  }
}
