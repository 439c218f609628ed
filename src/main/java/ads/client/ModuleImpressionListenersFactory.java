/*
 * Returns Collections.emptySet() for AdImpressionListeners on each get(), never reading the stored
 * setModule and making no null check; additions to the returned immutable set throw
 * UnsupportedOperationException.
 */
package ads.client;

import java.util.Collections;
import java.util.Set;

/**
 * The AdImpressionListeners the request's set module contributes: none (its impression listeners are ImpressionListeners).
 */
public final class ModuleImpressionListenersFactory implements Factory<Set<ValueExecutor<AdImpressionListener>>> {
    public final SetModule setModule;

    public ModuleImpressionListenersFactory(SetModule setModule) {
        this.setModule = setModule;
    }

    @Override
    public final Set<ValueExecutor<AdImpressionListener>> get() {
        return Collections.emptySet();
    }

    public static ModuleImpressionListenersFactory create(SetModule setModule) {
        return new ModuleImpressionListenersFactory(setModule);
    }
}
