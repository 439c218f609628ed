/*
 * setDelegate must be called exactly once, before the first get. A second setDelegate call, or a
 * get before it, throws IllegalStateException.
 */
package ads.client;

/**
 * Factory whose underlying provider is supplied after construction.
 */
public final class LateBoundFactory<T> implements Factory<T> {
    public Provider2<T> delegate;

    public static <T> void setDelegate(Provider2<T> provider2, Provider2<T> provider22) {
        // A null delegate is rejected before the already-set check runs.
        Preconditions.checkNotNull(provider22);
        // The first argument must be a LateBoundFactory, or this cast throws ClassCastException.
        LateBoundFactory lateBoundFactory = (LateBoundFactory) provider2;
        if (lateBoundFactory.delegate == null) {
            lateBoundFactory.delegate = provider22;
            return;
        }
        throw new IllegalStateException();
    }

    @Override
    public final T get() {
        Provider2<T> provider2 = this.delegate;
        if (provider2 != null) {
            return provider2.get();
        }
        throw new IllegalStateException();
    }
}
