/*
 * Returns Collections.emptySet() for dispose listeners on every get(), with no null check;
 * setModule is stored but never read, so the result never depends on the module, and adding to it
 * throws UnsupportedOperationException.
 */
package ads.client;

import java.util.Collections;
import java.util.Set;

/**
 * The AdDisposeListeners the request's set module contributes: it holds none (its sets are of load, click, impression, event and error listeners).
 */
public final class ModuleDisposeListenersFactory implements Factory<Set<ValueExecutor<AdDisposeListener>>> {
    public final SetModule setModule;

    public ModuleDisposeListenersFactory(SetModule setModule) {
        this.setModule = setModule;
    }

    @Override
    public final Set<ValueExecutor<AdDisposeListener>> get() {
        return Collections.emptySet();
    }

    public static ModuleDisposeListenersFactory create(SetModule setModule) {
        return new ModuleDisposeListenersFactory(setModule);
    }
}
