/*
 * Supplies a ValueExecutor for injection. Each get call asks the provider for a scheduler and
 * wraps it, together with the shared background executor, in a new ValueExecutor.
 */
package ads.client;

public final class AdSchedulerExecutorFactory implements Factory {
  public final Provider2<AdScheduler> adSchedulerProvider;

  public AdSchedulerExecutorFactory(AdModule adModule, Provider2<AdScheduler> adSchedulerProvider) {
    this.adSchedulerProvider = adSchedulerProvider;
  }

  public static AdSchedulerExecutorFactory create(
      AdModule adModule, Provider2<AdScheduler> adSchedulerProvider) {
    return new AdSchedulerExecutorFactory(adModule, adSchedulerProvider);
  }

  @Override
  public ValueExecutor get() {
    AdScheduler scheduler = this.adSchedulerProvider.get();
    // Always uses the shared background executor from Singletons, not an injected executor.
    ValueExecutor valueExecutor = new ValueExecutor<>(scheduler, Singletons.backgroundExecutor);
    // This check cannot fail on a freshly built object; it keeps the rule that this provider
    // method never returns null.
    Preconditions.checkNotNull(
        valueExecutor, "Cannot return null from a non-@Nullable @Provides method");
    return valueExecutor;
  }
}
