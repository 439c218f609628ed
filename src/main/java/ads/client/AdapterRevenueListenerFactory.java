/*
 * Provider that puts the session from sessionProvider and the shared background executor into a
 * fresh ValueExecutor on every get.
 */
package ads.client;

/**
 * Binds the request's tracking session, as its revenue listener, to the shared background executor; the module argument is not read.
 */
public final class AdapterRevenueListenerFactory implements Factory {
    public final Provider2<?> sessionProvider;

    /**
     * The module argument is dropped; only sessionProvider is kept.
     */
    public AdapterRevenueListenerFactory(Marker2 module, Provider2<?> sessionProvider) {
        this.sessionProvider = sessionProvider;
    }

    public static AdapterRevenueListenerFactory create(Marker2 module, Provider2<?> sessionProvider) {
        return new AdapterRevenueListenerFactory(module, sessionProvider);
    }

    @Override
    public final Object get() {
        ValueExecutor holder = new ValueExecutor<>(sessionProvider.get(), Singletons.backgroundExecutor);
        // This check cannot fail, since holder comes straight from new.
        Preconditions.checkNotNull(holder, "Cannot return null from a non-@Nullable @Provides method");
        return holder;
    }
}
