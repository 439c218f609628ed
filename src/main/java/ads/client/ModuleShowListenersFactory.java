/*
 * Supplies the show-listener set for the request's listener graph, and it is always the same empty
 * set, so anything iterating it registers nothing.
 */
package ads.client;

import java.util.Collections;
import java.util.Set;

/**
 * The AdShowListeners the request's set module contributes: it holds none (its sets are of load, click, impression, event and error listeners).
 */
public final class ModuleShowListenersFactory implements Factory<Set<ValueExecutor<AdShowListener>>> {
    public final SetModule setModule;

    public ModuleShowListenersFactory(SetModule setModule) {
        this.setModule = setModule;
    }

    @Override
    public final Set<ValueExecutor<AdShowListener>> get() {
        // Every call returns the one shared immutable instance, and adding to it throws
        // UnsupportedOperationException.
        return Collections.emptySet();
    }

    public static ModuleShowListenersFactory create(SetModule setModule) {
        return new ModuleShowListenersFactory(setModule);
    }
}
