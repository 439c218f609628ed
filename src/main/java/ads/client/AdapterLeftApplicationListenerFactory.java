/*
 * Provider that puts the session from sessionProvider and the shared background executor into a
 * new ValueExecutor on every get.
 */
package ads.client;

/**
 * Binds the request's tracking session, as its left-application listener, to the shared background executor; the module argument is not read.
 */
public final class AdapterLeftApplicationListenerFactory implements Factory {
    public final Provider2<?> sessionProvider;

    /**
     * The module is accepted but not stored; only sessionProvider is kept.
     */
    public AdapterLeftApplicationListenerFactory(Marker2 module, Provider2<?> sessionProvider) {
        this.sessionProvider = sessionProvider;
    }

    public static AdapterLeftApplicationListenerFactory create(Marker2 module, Provider2<?> sessionProvider) {
        return new AdapterLeftApplicationListenerFactory(module, sessionProvider);
    }

    @Override
    public final Object get() {
        ValueExecutor holder = new ValueExecutor<>(sessionProvider.get(), Singletons.backgroundExecutor);
        // The holder comes straight from new, so this check cannot fail.
        Preconditions.checkNotNull(holder, "Cannot return null from a non-@Nullable @Provides method");
        return holder;
    }
}
