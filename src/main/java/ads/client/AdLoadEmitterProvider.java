/*
 * Builds a new AdLoadedBroadcaster on each get from the set of ValueExecutor<AdLoadListener>
 * entries its provider resolves; create is a static equivalent of the constructor.
 */
package ads.client;

import java.util.Set;

public final class AdLoadEmitterProvider implements Factory {
    public final Provider2<Set<ValueExecutor<AdLoadListener>>> entries;

    public AdLoadEmitterProvider(Provider2<Set<ValueExecutor<AdLoadListener>>> entries) {
        this.entries = entries;
    }

    @Override
    public final Object get() {
        return new AdLoadedBroadcaster(this.entries.get());
    }

    public static AdLoadEmitterProvider create(Provider2<Set<ValueExecutor<AdLoadListener>>> entries) {
        return new AdLoadEmitterProvider(entries);
    }
}
