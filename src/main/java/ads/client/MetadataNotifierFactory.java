/*
 * Gives a new MetadataNotifier on every get(), built over the listener set the provider returns at
 * that call; its MetadataListener is the imported events type, not the ads.client interface of the
 * same simple name.
 */
package ads.client;

import app.ads.sdk.internal.common.events.MetadataListener;
import java.util.Set;

/** Builds the MetadataNotifier on the merged metadata listener set. */
public final class MetadataNotifierFactory implements Factory<MetadataNotifier> {
    public final Provider2<Set<ValueExecutor<MetadataListener>>> listenersProvider;

    public MetadataNotifierFactory(Provider2<Set<ValueExecutor<MetadataListener>>> listenersProvider) {
        this.listenersProvider = listenersProvider;
    }

    public static MetadataNotifierFactory create(Provider2<Set<ValueExecutor<MetadataListener>>> listenersProvider) {
        return new MetadataNotifierFactory(listenersProvider);
    }

    @Override
    public final MetadataNotifier get() {
        return new MetadataNotifier(listenersProvider.get());
    }
}
