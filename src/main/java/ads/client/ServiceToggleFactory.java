/*
 * Builds a fresh ServiceToggle on every get from the current context and the ad unit id of the
 * current slot config. Both create overloads yield the same kind of factory, and neither the
 * constructor nor create keeps the module.
 */
package ads.client;

import android.content.Context;

public final class ServiceToggleFactory implements Factory {
    public final Provider2<Context> contextProvider;
    public final Provider2<AdSlot> configProvider;

    public ServiceToggleFactory(AdWebViewHolder module, Provider2<Context> contextProvider, Provider2<AdSlot> configProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        // Both providers are queried on each call, so a null config fails with
        // NullPointerException when adUnitId is read.
        Context context = this.contextProvider.get();
        AdSlot config = this.configProvider.get();

        ServiceToggle serviceToggle = new ServiceToggle(context, config.adUnitId);
        // A constructor result cannot be null, so this check never fires.
        Preconditions.checkNotNull(serviceToggle, "Cannot return null from a non-@Nullable @Provides method");
        return serviceToggle;
    }

    public static ServiceToggleFactory create(AdWebViewHolder module, Provider2<Context> contextProvider, Provider2<AdSlot> configProvider) {
        return new ServiceToggleFactory(module, contextProvider, configProvider);
    }

    /** The native per-ad components hand their request's key holder as the (unused) module. */
    public static ServiceToggleFactory create(KeyHolder2 module, Provider2<Context> contextProvider, Provider2<AdSlot> configProvider) {
        return new ServiceToggleFactory(null, contextProvider, configProvider);
    }
}
