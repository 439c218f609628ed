/*
 * Factory that returns the module's ad response service on every get call; a null service is
 * returned as is.
 */
package ads.client;

import androidx.annotation.Nullable;

/**
 * The native renderer module's ad response service (DelegatingProvider and SupplierAdapter read
 * the module's other two parts); it may be null.
 */
public final class BackendProviderFactory implements Factory {
    public final BackendModule module;

    public BackendProviderFactory(BackendModule module) {
        this.module = module;
    }

    @Override
    @Nullable
    public final Object get() {
        // The field is read on every call, not cached.
        return this.module.adResponseService;
    }
}
