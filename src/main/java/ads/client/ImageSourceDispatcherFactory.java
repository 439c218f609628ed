/*
 * Each get resolves the listener set and wraps it in a new ImageSourceDispatcher, so dispatchers
 * made by separate gets share only what the provider returns.
 */
package ads.client;

import java.util.Set;

import app.ads.core.ImageSource;

/** Builds the dispatcher of the ad's video events over the ad's video listeners. */
public final class ImageSourceDispatcherFactory implements Factory {
    public final Provider2<Set<ValueExecutor<ImageSource.VideoEventListener>>> listenersProvider;

    public ImageSourceDispatcherFactory(Provider2<Set<ValueExecutor<ImageSource.VideoEventListener>>> listenersProvider) {
        this.listenersProvider = listenersProvider;
    }

    /**
     * Static form of the constructor, taking the same listener-set provider.
     */
    public static ImageSourceDispatcherFactory create(
            Provider2<Set<ValueExecutor<ImageSource.VideoEventListener>>> listenersProvider) {
        return new ImageSourceDispatcherFactory(listenersProvider);
    }

    @Override
    public final Object get() {
        return new ImageSourceDispatcher(listenersProvider.get());
    }
}
