/*
 * Decorates a ListenableFuture with a key and a display name while forwarding every future
 * operation, including cancel, both get forms, the state checks and listener registration,
 * unchanged to the wrapped delegate. Callers can tag a future and later read back its key or name
 * without altering how or when it completes.
 */
package ads.client;

import androidx.annotation.VisibleForTesting;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ResultWrapper<E,V> implements ListenableFuture<V> {
    public final E key;
    public final String name;
    public final ListenableFuture<V> delegate;

    @VisibleForTesting(otherwise = 3)
    public ResultWrapper(E key, String name, ListenableFuture<V> delegate) {
        this.key = key;
        this.name = name;
        this.delegate = delegate;
    }

    public final E getKey() {
        return this.key;
    }

    @Override
    public final boolean cancel(boolean z) {
        return this.delegate.cancel(z);
    }

    @Override
    public final V get() throws InterruptedException, ExecutionException {
        return this.delegate.get();
    }

    @Override
    public final V get(long j, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.delegate.get(j, timeUnit);
    }

    @Override
    public final boolean isCancelled() {
        return this.delegate.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return this.delegate.isDone();
    }

    @Override
    public final void addListener(Runnable runnable, Executor executor) {
        this.delegate.addListener(runnable, executor);
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public final String toString() {
        String str = this.name;
        int identityHashCode = System.identityHashCode(this);
        // Capacity is the name's length plus 12, room for the "@" and a signed int of up to 11
        // characters; a null name is counted and printed as "null".
        int capacity = String.valueOf(str).length() + 12;
        // The identity hash is written in decimal, so a name "ad" with hash 12345 gives
        // "ad@12345".
        return new StringBuilder(capacity).append(str).append(
                "@").append(identityHashCode).toString();
    }
}
