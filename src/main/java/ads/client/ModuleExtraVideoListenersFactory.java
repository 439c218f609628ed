/*
 * Returns Collections.emptySet() as the second video listener contribution, through the null check
 * of a non-nullable provider; the constructor drops the module, and the immutable set rejects any
 * added listener.
 */
package ads.client;

import java.util.Collections;
import java.util.Set;

/**
 * The listener module's second video listener set. SetModule collects no video listeners, so the
 * set is the shared immutable empty set.
 */
public final class ModuleExtraVideoListenersFactory implements Factory {
    public ModuleExtraVideoListenersFactory(SetModule module) {
    }

    public static ModuleExtraVideoListenersFactory create(SetModule module) {
        return new ModuleExtraVideoListenersFactory(module);
    }

    @Override
    public final Object get() {
        Set set = Collections.emptySet();
        Preconditions.checkNotNull(set, "Cannot return null from a non-@Nullable @Provides method");
        return set;
    }
}
