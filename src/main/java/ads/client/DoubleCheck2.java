/*
 * Caches the first value of a wrapped provider for all later calls.
 */
package ads.client;

/**
 * Scoped provider: asks its delegate once, under a lock, and hands the same value to every caller
 * and thread afterwards.
 */
public final class DoubleCheck2<T> implements Provider2<T> {
    /**
     * A sentinel object rather than null marks the empty state, so a delegate that returns null is
     * still cached and never asked again.
     */
    public static final Object UNINITIALIZED = new Object();

    public volatile Provider2<T> delegate;

    public volatile Object instance = UNINITIALIZED;

    public DoubleCheck2(Provider2<T> delegate) {
        this.delegate = delegate;
    }

    @SuppressWarnings("unchecked")
    public static <P extends Provider2<T>, T> Provider2<T> provider(P delegate) {
        Preconditions.checkNotNull(delegate);
        // An existing DoubleCheck2 is returned as is, so wrapping twice adds no second lock.
        if (delegate instanceof DoubleCheck2) {
            return delegate;
        }
        return new DoubleCheck2<T>(delegate);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final T get() {
        Object result = instance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = instance;
                if (result == UNINITIALIZED) {
                    // If delegate.get throws, instance stays the sentinel and the delegate is
                    // kept, so the next call tries again.
                    result = delegate.get();
                    instance = result;
                    delegate = null;
                }
            }
        }
        return (T) result;
    }
}
