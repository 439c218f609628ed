/*
 * Factory that supplies the set of signal-set value executors from an AdConfig.
 */
package ads.client;

import java.util.Set;

import app.ads.core.signalset.SignalSetElement;

public final class SetModuleFactory2 implements Factory {
    public final AdConfig module;

    public SetModuleFactory2(AdConfig module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        Set<ValueExecutor<SignalSetElement>> members = module.getSetMembers();
        // A null set from the module is not passed on: the check fails with the given message.
        Preconditions.checkNotNull(members, "Cannot return null from a non-@Nullable @Provides method");
        return (Set) members;
    }

    public static SetModuleFactory2 create(AdConfig module) {
        return new SetModuleFactory2(module);
    }
}
