/*
 * Gives Collections.emptySet() on every get(), through the non-null check; its MetadataListener is
 * the imported events type, not the ads.client interface of the same simple name, so changing the
 * import changes which binding this feeds. The stored module is never read.
 */
package ads.client;

import app.ads.sdk.internal.common.events.MetadataListener;
import java.util.Collections;
import java.util.Set;

/**
 * The MetadataListener entries that the SetModule contributes: it holds no such set, so the set is
 * empty.
 */
public final class ModuleMetadataListenersFactory implements Factory<Set<ValueExecutor<MetadataListener>>> {
    public final SetModule module;

    public ModuleMetadataListenersFactory(SetModule module) {
        this.module = module;
    }

    public static ModuleMetadataListenersFactory create(SetModule module) {
        return new ModuleMetadataListenersFactory(module);
    }

    @Override
    public final Set<ValueExecutor<MetadataListener>> get() {
        Set<ValueExecutor<MetadataListener>> set = Collections.emptySet();
        Preconditions.checkNotNull(set, "Cannot return null from a non-@Nullable @Provides method");
        return set;
    }
}
