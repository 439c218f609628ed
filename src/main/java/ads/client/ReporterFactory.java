/*
 * Supplies a new time-zone signal source on each get, wired to the executor that the provider
 * yields at that moment.
 */
package ads.client;

/** Builds the time-zone signal source on the given executor. */
public final class ReporterFactory implements Factory<Reporter> {
  public final Provider2<CacheAdapter> executorProvider;

  public ReporterFactory(Provider2<CacheAdapter> executorProvider) {
    this.executorProvider = executorProvider;
  }

  public static ReporterFactory create(Provider2<CacheAdapter> executorProvider) {
    return new ReporterFactory(executorProvider);
  }

  @Override
  public final Reporter get() {
    // No instance is cached; two calls give two distinct Reporter objects.
    return new Reporter(executorProvider.get());
  }
}
