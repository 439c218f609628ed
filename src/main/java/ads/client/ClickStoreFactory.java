/*
 * Builds a new ClickStore on each get() from the context provider and the raw value of the untyped
 * store provider.
 */
package ads.client;

import android.content.Context;

/**
 * Makes the store of the app's ad clicks.
 */
public final class ClickStoreFactory implements Factory<ClickStore> {
    public final Provider2<Context> context;
    public final Provider2 store;

    public ClickStoreFactory(Provider2<Context> context, Provider2 store) {
        this.context = context;
        this.store = store;
    }

    @Override
    public final ClickStore get() {
        // The total lives in the app's preferences, so separate ClickStore instances built here
        // share one count.
        return new ClickStore(context.get(), store.get());
    }

    public static ClickStoreFactory create(Provider2<Context> context, Provider2 store) {
        return new ClickStoreFactory(context, store);
    }
}
