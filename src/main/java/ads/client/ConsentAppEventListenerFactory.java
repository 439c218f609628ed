/*
 * Wraps the session from sessionProvider in a new ValueExecutor on every get, paired with the
 * shared Singletons.backgroundExecutor, so the listener's work runs on that executor.
 */
package ads.client;

/**
 * Registers the request's tracking session as its app event listener, run on the shared background
 * executor. The module argument only selects the binding.
 */
public final class ConsentAppEventListenerFactory implements Factory {
    public final Provider2 sessionProvider;

    public ConsentAppEventListenerFactory(Marker2 module, Provider2 sessionProvider) {
        this.sessionProvider = sessionProvider;
    }

    public static ConsentAppEventListenerFactory create(Marker2 module, Provider2 sessionProvider) {
        return new ConsentAppEventListenerFactory(module, sessionProvider);
    }

    @Override
    public final Object get() {
        ValueExecutor holder = new ValueExecutor<>(sessionProvider.get(), Singletons.backgroundExecutor);
        // checkNotNull throws with this message on null, which keeps the contract that this
        // provider never returns null.
        Preconditions.checkNotNull(holder, "Cannot return null from a non-@Nullable @Provides method");
        return holder;
    }
}
