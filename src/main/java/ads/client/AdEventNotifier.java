/*
 * Relays ad lifecycle events to a set of listener and executor pairs held by the base class; each
 * notify method hands forEachListener the matching listener callback.
 */
package ads.client;

import java.util.Set;

public final class AdEventNotifier extends ListenerSetBase<AdEventListener6> {
    public AdEventNotifier(Set<ValueExecutor<AdEventListener6>> set) {
        super(set);
    }

    public final void notifyAdLeftApplication() {
        forEachListener(AdEventListener6::onAdLeftApplication);
    }

    public final void notifyAdClosed() {
        forEachListener(AdEventListener6::onAdClosed);
    }

    public final void notifyAdImpression() {
        // Impressions reach listeners through onAdExposed.
        forEachListener(AdEventListener6::onAdExposed);
    }

    public final void notifyAdEvent(final RemoteRewardItem rewardItem, final String adEvent, final String id) {
        // The reward item, event and id are captured together in one TripleConsumer for the
        // listeners.
        forEachListener(new TripleConsumer(rewardItem, adEvent, id));
    }

    public final void notifyAdOpened() {
        forEachListener(AdEventListener6::onAdOpened);
    }

    public final void notifyAdClicked() {
        forEachListener(AdEventListener6::onAdClicked2);
    }
}
