/*
 * Sends one event, a change of media content, to a set of listeners through ListenerSetBase, which
 * runs each listener on the executor paired with it.
 */
package ads.client;

import ads.sdk.core.internal.api.media.MediaListener;
import java.util.Set;

/**
 * Tells each of the request's media listeners that the ad's media changed, on its executor.
 */
public final class MediaListenerDispatcher extends ListenerSetBase<MediaListener> {
    public MediaListenerDispatcher(Set<ValueExecutor<MediaListener>> listeners) {
        super(listeners);
    }

    public final void onMediaContentChanged() {
        forEachListener(listener -> listener.onMediaContentChanged());
    }
}
