/*
 * Returns Collections.emptySet() typed by the caller's listener type L, which create() infers from
 * its use; the generic emptySet needs no unchecked cast, the value passes the non-null check, and
 * the stored module is never read.
 */
package ads.client;

import java.util.Collections;
import java.util.Set;

/**
 * The playback listener entries (of the component's PlaybackListener type) that the SetModule contributes: it holds no such set, so the set is
 * empty.
 */
public final class ModulePlaybackListenersFactory<L> implements Factory<Set<ValueExecutor<L>>> {
    public final SetModule module;

    public ModulePlaybackListenersFactory(SetModule module) {
        this.module = module;
    }

    public static <L> ModulePlaybackListenersFactory<L> create(SetModule module) {
        return new ModulePlaybackListenersFactory<L>(module);
    }

    @Override
    public final Set<ValueExecutor<L>> get() {
        Set<ValueExecutor<L>> set = Collections.emptySet();
        Preconditions.checkNotNull(set, "Cannot return null from a non-@Nullable @Provides method");
        return set;
    }
}
