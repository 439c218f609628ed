package ads.client;

import java.util.Collections;
import java.util.Set;

/**
 * The PlaybackListener entries that the SetModule contributes: it holds no such set, so the set is
 * empty.
 */
public final class ModulePlaybackListenersFactory implements Factory<Set<ValueExecutor<PlaybackListener>>> {
    public final SetModule module;

    public ModulePlaybackListenersFactory(SetModule module) {
        this.module = module;
    }

    public static ModulePlaybackListenersFactory create(SetModule module) {
        return new ModulePlaybackListenersFactory(module);
    }

    @Override
    public final Set<ValueExecutor<PlaybackListener>> get() {
        Set<ValueExecutor<PlaybackListener>> set = Collections.emptySet();
        Preconditions.checkNotNull(set, "Cannot return null from a non-@Nullable @Provides method");
        return set;
    }
}
