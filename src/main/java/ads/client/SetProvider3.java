/*
 * Factory that returns the error-callback set from the module on each get call and rejects a null
 * result.
 */
package ads.client;

import java.util.Set;

public final class SetProvider3 implements Factory {
    public final SetModule module;

    public SetProvider3(SetModule module) {
        this.module = module;
    }

    public static SetProvider3 create(SetModule module) {
        return new SetProvider3(module);
    }

    @Override
    public final Object get() {
        Set<ValueExecutor<ErrorCallback2>> set = module.getErrorCallbacks2();
        // A null set stops here with that message rather than reaching consumers of the set.
        Preconditions.checkNotNull(set, "Cannot return null from a non-@Nullable @Provides method");
        return set;
    }
}
