/*
 * Relays an ad click to the inherited listener set by passing onAdClicked to forEachListener.
 */
package ads.client;

import java.util.Set;

public final class AdClickBroadcaster extends ListenerSetBase<AdClickListener> implements AdClickListener {

  public AdClickBroadcaster(Set<ValueExecutor<AdClickListener>> listeners) {
    super(listeners);
  }

  @Override
  public final void onAdClicked() {
    forEachListener(AdClickListener::onAdClicked);
  }
}
