/*
 * Resolves the listener set from its provider on every get and wraps it in a new
 * MediaListenerDispatcher, so each dispatcher holds the set the provider returns at that moment.
 */
package ads.client;

import ads.sdk.core.internal.api.media.MediaListener;
import java.util.Set;

/**
 * Makes the MediaListenerDispatcher over the request's MediaListeners.
 */
public final class MediaListenerDispatcherFactory implements Factory<MediaListenerDispatcher> {
    public final Provider2<Set<ValueExecutor<MediaListener>>> listeners;

    public MediaListenerDispatcherFactory(Provider2<Set<ValueExecutor<MediaListener>>> listeners) {
        this.listeners = listeners;
    }

    @Override
    public final MediaListenerDispatcher get() {
        return new MediaListenerDispatcher(listeners.get());
    }

    /**
     * Same as the constructor; the provider is not called until get.
     */
    public static MediaListenerDispatcherFactory create(Provider2<Set<ValueExecutor<MediaListener>>> listeners) {
        return new MediaListenerDispatcherFactory(listeners);
    }
}
