/*
 * Pairs the click store with the executor in a ValueExecutor of AdClickListener, so clicks reach
 * the store through that executor. The raw provider's value is cast to ClickStore, so anything
 * else fails with ClassCastException in get; both providers are read anew on each call.
 */
package ads.client;

import java.util.concurrent.Executor;

/**
 * The click store as a click listener, on the given executor.
 */
public final class StoreClickListenerFactory implements Factory<ValueExecutor<AdClickListener>> {
    public final Provider2 clickStore;
    public final Provider2<? extends Executor> executor;

    public StoreClickListenerFactory(Provider2 clickStore, Provider2<? extends Executor> executor) {
        this.clickStore = clickStore;
        this.executor = executor;
    }

    @Override
    public final ValueExecutor<AdClickListener> get() {
        return ValueExecutor.of((ClickStore) clickStore.get(), executor.get());
    }

    public static StoreClickListenerFactory create(Provider2 clickStore, Provider2<? extends Executor> executor) {
        return new StoreClickListenerFactory(clickStore, executor);
    }
}
