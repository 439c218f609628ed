/*
 * Provides the visibility-listener set, typed as AdShowListener executors, and always returns the
 * same immutable empty set, so consumers iterating it register nothing.
 */
package ads.client;

import java.util.Collections;
import java.util.Set;

/**
 * The AdShowListeners the request's set module contributes: it holds none (its sets are of load, click, impression, event and error listeners).
 */
public final class ModuleVisibilityListenersFactory implements Factory<Set<ValueExecutor<AdShowListener>>> {
    public final SetModule setModule;

    public ModuleVisibilityListenersFactory(SetModule setModule) {
        this.setModule = setModule;
    }

    @Override
    public final Set<ValueExecutor<AdShowListener>> get() {
        // Each call returns the one shared empty instance; an add on it throws
        // UnsupportedOperationException.
        return Collections.emptySet();
    }

    public static ModuleVisibilityListenersFactory create(SetModule setModule) {
        return new ModuleVisibilityListenersFactory(setModule);
    }
}
