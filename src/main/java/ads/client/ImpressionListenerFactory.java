/*
 * Each get resolves the reporter afresh and pairs it with Singletons.backgroundExecutor in a new
 * ValueExecutor.
 */
package ads.client;

/**
 * Registers the impression reporter as a load listener, run on the shared background executor. The
 * module argument only selects the binding.
 */
public final class ImpressionListenerFactory implements Factory {
    public final Provider2<?> reporterProvider;

    public ImpressionListenerFactory(AdsPlaceholder module, Provider2<?> reporterProvider) {
        this.reporterProvider = reporterProvider;
    }

    public static ImpressionListenerFactory create(AdsPlaceholder module, Provider2<?> reporterProvider) {
        return new ImpressionListenerFactory(module, reporterProvider);
    }

    @Override
    public final Object get() {
        ValueExecutor holder = new ValueExecutor<>(reporterProvider.get(), Singletons.backgroundExecutor);
        // The check cannot fail, since the holder was just built; it guards the binding's non-null
        // contract.
        Preconditions.checkNotNull(holder, "Cannot return null from a non-@Nullable @Provides method");
        return holder;
    }
}
