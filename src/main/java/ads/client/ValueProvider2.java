/*
 * Factory whose get takes a fresh ConnectionStatus from the delegate on every call and pairs it
 * with the shared Singletons.backgroundExecutor in a new ValueExecutor. create builds the same
 * object as the constructor.
 */
package ads.client;

public final class ValueProvider2 implements Factory {
    public final Provider2<ConnectionStatus> delegate;

    public ValueProvider2(Marker2 module, Provider2<ConnectionStatus> delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        // The delegate is asked on every get, so no status is cached in this class.
        ConnectionStatus status = delegate.get();
        ValueExecutor<ConnectionStatus> executor =
                new ValueExecutor<>(status, Singletons.backgroundExecutor);
        Preconditions.checkNotNull(executor,
                "Cannot return null from a non-@Nullable @Provides method");
        return executor;
    }

    public static ValueProvider2 create(
            Marker2 module, Provider2<ConnectionStatus> delegate) {
        return new ValueProvider2(module, delegate);
    }
}
