/*
 * Factory that forwards each get call to the backend module's provide method, whose result may be
 * null.
 */
package ads.client;

import androidx.annotation.Nullable;

public final class DelegatingProvider implements Factory {
    public final BackendModule delegate;

    public DelegatingProvider(BackendModule backendModule) {
        this.delegate = backendModule;
    }

    @Override
    @Nullable
    public final Object get() {
        return this.delegate.provide();
    }
}
