/*
 * Memoizes a delegate provider without locking. The first get() stores the delegate's value and
 * clears the delegate.
 */
package ads.client;

/**
 * Caches the first value from the delegate and then drops the delegate. A null result is cached
 * too, since the sentinel differs from null.
 */
public final class SingleCheck<T> implements Provider2<T> {

    /**
     * Starts at the sentinel. After the first get() it holds the value, even when that value is
     * null.
     */
    public volatile Object instance = UNINITIALIZED;

    /**
     * volatile so that a thread seeing null here also sees the value written to instance before
     * the delegate was cleared.
     */
    public volatile Provider2<T> delegate;

    /**
     * A private object no delegate can return, so it marks "not yet computed" apart from null.
     */
    public static final Object UNINITIALIZED = new Object();

    public SingleCheck(Provider2<T> delegate) {
        this.delegate = delegate;
    }

    @SuppressWarnings("unchecked")
    public static <P extends Provider2<T>, T> Provider2<T> provider(P delegate) {
        // Already-memoizing providers are returned as-is, to avoid wrapping twice.
        if ((delegate instanceof SingleCheck) || (delegate instanceof DoubleCheck2)) {
            return delegate;
        }
        // A null delegate throws here rather than on first get().
        Preconditions.checkNotNull(delegate);
        return new SingleCheck<T>((Provider2<T>) delegate);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final T get() {
        Object result = instance;
        if (result == UNINITIALIZED) {
            Provider2<T> provider = delegate;
            // A null delegate means a value has already been stored, so read it from instance
            // again.
            if (provider == null) {
                result = instance;
            } else {
                // With no lock, two threads can both reach this call. Each then writes instance,
                // and the later write wins.
                result = provider.get();
                // instance is written before the delegate is cleared. In the other order, a thread
                // could find a null delegate while instance still holds the sentinel.
                instance = result;
                // Dropping the delegate lets it, and anything it holds, be garbage collected.
                delegate = null;
            }
        }
        // Unchecked but sound: after the first get() instance only ever holds a value the delegate
        // returned.
        return (T) result;
    }
}
