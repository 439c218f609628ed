/*
 * Factory that, on each get, wraps the current Context from its provider in a new ContextRef.
 */
package ads.client;

import android.content.Context;

public final class ContextProvider implements Factory {
    public final Provider2<Context> contextProvider;

    public ContextProvider(Provider2<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        // The context is fetched on every call, so each result reflects the provider's current
        // value.
        Context ctx = contextProvider.get();
        return new ContextRef(ctx);
    }

}
