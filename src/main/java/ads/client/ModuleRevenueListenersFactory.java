/*
 * Returns Collections.emptySet() for RevenueListeners on every get(); setModule is kept but not
 * read, no null check is made, and the returned set, being immutable, throws
 * UnsupportedOperationException on additions.
 */
package ads.client;

import ads.sdk.core.internal.api.revenue.RevenueListener;
import java.util.Collections;
import java.util.Set;

/**
 * The RevenueListeners the request's set module contributes: it holds none.
 */
public final class ModuleRevenueListenersFactory implements Factory<Set<ValueExecutor<RevenueListener>>> {
    public final SetModule setModule;

    public ModuleRevenueListenersFactory(SetModule setModule) {
        this.setModule = setModule;
    }

    @Override
    public final Set<ValueExecutor<RevenueListener>> get() {
        return Collections.emptySet();
    }

    public static ModuleRevenueListenersFactory create(SetModule setModule) {
        return new ModuleRevenueListenersFactory(setModule);
    }
}
