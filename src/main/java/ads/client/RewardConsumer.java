package ads.client;

public final class RewardConsumer implements Consumer {

  public final RewardItem rewardItem;

  @Override
  public final void accept(Object obj) {
    ((RewardReceiver) obj).setRewardItem(rewardItem);
  }

  public RewardConsumer(RewardItem rewardItem) {
    this.rewardItem = rewardItem;
  }
}
