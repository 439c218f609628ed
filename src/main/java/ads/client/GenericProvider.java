/*
 * A factory that, on every get, asks both providers for a value and pairs them in a new
 * ValueExecutor; nothing is cached between calls.
 */
package ads.client;

import java.util.concurrent.Executor;

/**
 * Pairs one listener with the executor it is called on, as one entry of a listener set. The
 * component hands the listener's provider over untyped, so create takes it as it comes.
 */
public final class GenericProvider<T> implements Factory<ValueExecutor<T>> {
    public final Provider2<? extends T> valueProvider;
    public final Provider2<Executor> executorProvider;

    public GenericProvider(Provider2<? extends T> valueProvider, Provider2<Executor> executorProvider) {
        this.valueProvider = valueProvider;
        this.executorProvider = executorProvider;
    }

    @SuppressWarnings("unchecked")
    public static <T> GenericProvider<T> create(Provider2 valueProvider, Provider2<Executor> executorProvider) {
        // The raw provider is accepted unchecked; if it yields something other than a T, the
        // failure shows up only where the value is used as a T.
        return new GenericProvider<T>(valueProvider, executorProvider);
    }

    @Override
    public final ValueExecutor<T> get() {
        // Both providers are called on every get, so each result can hold new instances.
        return ValueExecutor.<T>of(valueProvider.get(), executorProvider.get());
    }
}
