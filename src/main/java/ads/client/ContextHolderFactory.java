/*
 * Supplies a new VersionConstantsFactory built from the provider's current Context on every get
 * call; nothing is cached between calls.
 */
package ads.client;

import android.content.Context;

public final class ContextHolderFactory implements Factory {
    public final Provider2<Context> contextProvider;

    public ContextHolderFactory(Provider2<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        return new VersionConstantsFactory(this.contextProvider.get());
    }
}
