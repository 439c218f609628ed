/*
 * Provides the typed set of VideoTask executors for the graph; get always yields the shared
 * immutable empty set, so this module contributes no VideoTask entries.
 */
package ads.client;

import app.ads.sdk.internal.common.media.VideoTask;
import java.util.Collections;
import java.util.Set;

/**
 * The VideoTask entries that the SetModule contributes: it holds no such set, so the set is empty.
 */
public final class ModuleVideoTasksFactory implements Factory<Set<ValueExecutor<VideoTask>>> {
    public final SetModule module;

    public ModuleVideoTasksFactory(SetModule module) {
        this.module = module;
    }

    public static ModuleVideoTasksFactory create(SetModule module) {
        return new ModuleVideoTasksFactory(module);
    }

    @Override
    public final Set<ValueExecutor<VideoTask>> get() {
        // Collections.emptySet gives one shared instance, so a caller that tries to add a task
        // gets UnsupportedOperationException.
        Set<ValueExecutor<VideoTask>> set = Collections.emptySet();
        Preconditions.checkNotNull(set, "Cannot return null from a non-@Nullable @Provides method");
        return set;
    }
}
