/*
 * Hands out the module's click listener set, asking the module again on every get(); a null from
 * getAdClickListeners fails the non-nullable provider check instead of reaching callers.
 */
package ads.client;

import java.util.Set;

/**
 * The listener module's click listeners.
 */
public final class ModuleClickListenersFactory implements Factory {
    public final SetModule module;

    public ModuleClickListenersFactory(SetModule module) {
        this.module = module;
    }

    public static ModuleClickListenersFactory create(SetModule module) {
        return new ModuleClickListenersFactory(module);
    }

    @Override
    public final Object get() {
        Set set = module.getAdClickListeners();
        Preconditions.checkNotNull(set, "Cannot return null from a non-@Nullable @Provides method");
        return set;
    }
}
