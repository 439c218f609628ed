/*
 * Relays each AdListener event to its set of listener-executor pairs through the base class's
 * forEachListener, so this set can itself act as one AdListener.
 */
package ads.client;

import java.util.Set;

public final class ListenerSet extends ListenerSetBase<AdListener> implements AdListener {
  public ListenerSet(Set<ValueExecutor<AdListener>> set) {
    super(set);
  }

  @Override // ads.client.AdListener
  public final void onAdClicked() {
    forEachListener(AdListener::onAdClicked);
  }

  @Override // ads.client.AdListener
  public final synchronized void onAdClosed() {
    forEachListener(AdListener::onAdClosed);
  }

  @Override // ads.client.AdListener
  public final void onAdFailed(RewardItem rewardItem) {
    // A RewardConsumer built for this call passes the item to each listener.
    forEachListener(new RewardConsumer(rewardItem));
  }
}
