/*
 * On every get(), pairs the provided reporter with Singletons.backgroundExecutor in a new
 * ValueExecutor, reading the reporter provider once per call and caching nothing.
 */
package ads.client;

/**
 * Registers the tracking reporter as a request listener, run on the shared background executor. The module
 * argument only selects the binding.
 */
public final class ImpressionRequestListenerFactory implements Factory {
  public final Provider2<?> reporterProvider;

  public ImpressionRequestListenerFactory(AdPlaceholder module, Provider2<?> reporterProvider) {
    this.reporterProvider = reporterProvider;
  }

  public static ImpressionRequestListenerFactory create(AdPlaceholder module, Provider2<?> reporterProvider) {
    return new ImpressionRequestListenerFactory(module, reporterProvider);
  }

  @Override
  public final Object get() {
    ValueExecutor holder = new ValueExecutor<>(reporterProvider.get(), Singletons.backgroundExecutor);
    // The holder was constructed on the line above, so this check never fails; it only keeps the
    // rule that the provided value is non-null.
    Preconditions.checkNotNull(holder, "Cannot return null from a non-@Nullable @Provides method");
    return holder;
  }
}
