/*
 * Each video event calls forEachListener with the matching listener method. The start, pause and
 * end handlers are synchronized on the dispatcher, so one event's hand-out finishes before the
 * next begins.
 */
package ads.client;

import java.util.Set;

import app.ads.core.ImageSource;

/**
 * Hands the ad's video events, as a per-ad component's listener (AdListenerAdapter) reports them,
 * to the ad's video listeners, each on its executor. A video listener has no rewarded-ad opening.
 */
public final class ImageSourceDispatcher extends ListenerSetBase<ImageSource.VideoEventListener>
        implements VideoEventNotifier {

    /**
     * The set is passed to ListenerSetBase as given; the dispatcher adds no listeners of its own.
     */
    public ImageSourceDispatcher(Set<ValueExecutor<ImageSource.VideoEventListener>> listeners) {
        super(listeners);
    }

    @Override
    public final void onRewardedAdOpened() {
    }

    @Override
    public final synchronized void onVideoStart() {
        forEachListener(ImageSource.VideoEventListener::onVideoStart);
    }

    @Override
    public final synchronized void onVideoPause() {
        forEachListener(ImageSource.VideoEventListener::onVideoPause);
    }

    @Override
    public final synchronized void onVideoEnd() {
        forEachListener(ImageSource.VideoEventListener::onVideoEnd);
    }
}
