/*
 * Resolves the listener-set provider on each call and hands the set to the emitter, and create is
 * a static form of the constructor.
 */
package ads.client;

import app.ads.core.ImageSource;
import java.util.Set;

/**
 * Builds a new ImageSourceEmitter over the listener set on each get().
 */
public final class ImageSourceEmitterFactory implements Factory {
    public final Provider2<Set<ValueExecutor<ImageSource>>> listenersProvider;

    public ImageSourceEmitterFactory(Provider2<Set<ValueExecutor<ImageSource>>> listenersProvider) {
        this.listenersProvider = listenersProvider;
    }

    public static ImageSourceEmitterFactory create(Provider2<Set<ValueExecutor<ImageSource>>> listenersProvider) {
        return new ImageSourceEmitterFactory(listenersProvider);
    }

    @Override
    public final Object get() {
        // The provider is asked every time, so a provider that returns different sets gives
        // emitters over different sets.
        return new ImageSourceEmitter(this.listenersProvider.get());
    }
}
