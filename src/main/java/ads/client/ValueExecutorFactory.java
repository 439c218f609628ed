/*
 * Builds a ValueExecutor on each get from an AdEventSink that its provider resolves. create is a
 * static equivalent of the constructor.
 */
package ads.client;

public final class ValueExecutorFactory implements Factory {
    public final Provider2<AdEventSink> provider;

    public ValueExecutorFactory(PlaceholderMarker module, Provider2<AdEventSink> provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        AdEventSink sink = provider.get();
        // Every call builds a separate ValueExecutor. Each one is paired with the same static
        // Singletons.backgroundExecutor.
        ValueExecutor executor = new ValueExecutor<>(sink, Singletons.backgroundExecutor);
        Preconditions.checkNotNull(executor, "Cannot return null from a non-@Nullable @Provides method");
        return executor;
    }

    public static ValueExecutorFactory create(PlaceholderMarker module, Provider2<AdEventSink> provider) {
        return new ValueExecutorFactory(module, provider);
    }
}
