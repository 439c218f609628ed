/*
 * Injection factory whose get() returns the SignalConfig from its DataModule, checked with
 * Preconditions.checkNotNull before it is returned.
 */
package ads.client;

import ads.signals.internal.SignalConfig;

public final class ModuleProviderFactory implements Factory {
    public final DataModule moduleProvider;

    public ModuleProviderFactory(DataModule moduleProvider) {
        this.moduleProvider = moduleProvider;
    }

    @Override
    public final Object get() {
        SignalConfig result = this.moduleProvider.getSignalConfig();
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
