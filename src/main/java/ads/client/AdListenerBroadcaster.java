/*
 * Hands each event to every listener in the set held by ListenerSetBase through forEachListener,
 * where each listener is paired with its ValueExecutor.
 */
package ads.client;

import java.util.Set;

/** Sends each video event, and the opening of a rewarded ad, to every registered VideoEventNotifier. */
public final class AdListenerBroadcaster extends ListenerSetBase<VideoEventNotifier> implements VideoEventNotifier {

    public AdListenerBroadcaster(Set<ValueExecutor<VideoEventNotifier>> listeners) {
        super(listeners);
    }

    @Override
    public final synchronized void onRewardedAdOpened() {
        forEachListener(VideoEventNotifier::onRewardedAdOpened);
    }

    @Override
    public final synchronized void onVideoStart() {
        forEachListener(VideoEventNotifier::onVideoStart);
    }

    @Override
    public final synchronized void onVideoPause() {
        forEachListener(VideoEventNotifier::onVideoPause);
    }

    @Override
    public final synchronized void onVideoEnd() {
        forEachListener(VideoEventNotifier::onVideoEnd);
    }
}
