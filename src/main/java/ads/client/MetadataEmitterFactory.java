/*
 * Supplies a new MetadataEmitter on every get(), built over whatever listener set the provider
 * yields at that call; nothing is cached, and since Factory is used raw, callers receive the
 * emitter as a plain Object.
 */
package ads.client;

import java.util.Set;

/**
 * Builds a new MetadataEmitter over the listener set on each get().
 */
public final class MetadataEmitterFactory implements Factory {
    public final Provider2<Set<ValueExecutor<MetadataListener>>> listenersProvider;

    public MetadataEmitterFactory(Provider2<Set<ValueExecutor<MetadataListener>>> listenersProvider) {
        this.listenersProvider = listenersProvider;
    }

    public static MetadataEmitterFactory create(Provider2<Set<ValueExecutor<MetadataListener>>> listenersProvider) {
        return new MetadataEmitterFactory(listenersProvider);
    }

    @Override
    public final Object get() {
        return new MetadataEmitter(this.listenersProvider.get());
    }
}
