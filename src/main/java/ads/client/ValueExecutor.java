/*
 * Mutable holder pairing a value with an Executor; its fields are public and unchecked, and of
 * just calls the constructor.
 */
package ads.client;

import java.util.concurrent.Executor;

public final class ValueExecutor<T> {
    public T value;
    public Executor executor;

    public ValueExecutor(T t, Executor executor2) {
        this.value = t;
        this.executor = executor2;
    }

    public static <T> ValueExecutor<T> of(T t, Executor executor2) {
        return new ValueExecutor<>(t, executor2);
    }
}
