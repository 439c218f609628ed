/*
 * Each get() pairs a fresh value from the tracker provider with the shared background executor,
 * giving one ValueExecutor entry for a set of load listeners.
 */
package ads.client;

/**
 * Registers the tracking reporter as a load listener, run on the shared background executor. The module
 * argument only selects the binding.
 */
public final class LoadEventReporterListenerFactory implements Factory {
  public final Provider2<AdSessionTracker> reporterProvider;

  /**
   * The module argument is not stored; only the provider is kept.
   */
  public LoadEventReporterListenerFactory(PlaceholderMarker module, Provider2<AdSessionTracker> reporterProvider) {
    this.reporterProvider = reporterProvider;
  }

  public static LoadEventReporterListenerFactory create(PlaceholderMarker module, Provider2<AdSessionTracker> reporterProvider) {
    return new LoadEventReporterListenerFactory(module, reporterProvider);
  }

  @Override
  public final Object get() {
    ValueExecutor holder = new ValueExecutor<>(reporterProvider.get(), Singletons.backgroundExecutor);
    // Throws with this message if the value is null, so a provided listener entry is never null.
    Preconditions.checkNotNull(holder, "Cannot return null from a non-@Nullable @Provides method");
    return holder;
  }
}
