/*
 * Returns the module's adLoadListeners field itself on every get(), with no copy and no null
 * check, so a null field or later changes to that set reach callers directly.
 */
package ads.client;

import java.util.Set;

/**
 * The load listeners the request's set module holds.
 */
public final class ModuleLoadListenersFactory implements Factory<Set<ValueExecutor<AdLoadListener>>> {
    public final SetModule setModule;

    public ModuleLoadListenersFactory(SetModule setModule) {
        this.setModule = setModule;
    }

    @Override
    public final Set<ValueExecutor<AdLoadListener>> get() {
        return setModule.adLoadListeners;
    }

    public static ModuleLoadListenersFactory create(SetModule setModule) {
        return new ModuleLoadListenersFactory(setModule);
    }
}
