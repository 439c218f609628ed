/*
 * Builds a new TaskLoader on each get() from a JSON provider, a cache adapter and a context, each
 * resolved from its provider at call time.
 */
package ads.client;

import android.content.Context;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class TaskLoaderFactory
    implements Factory {
  public final Provider2<JsonProvider> jsonSourceProvider;
  public final Provider2<CacheAdapter> metricsSinkProvider;
  public final Provider2<Context> contextProvider;

  public TaskLoaderFactory(
      Provider2<JsonProvider> jsonSourceProvider,
      Provider2<CacheAdapter> metricsSinkProvider,
      Provider2<Context> contextProvider) {
    this.jsonSourceProvider = jsonSourceProvider;
    this.metricsSinkProvider = metricsSinkProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    // Arguments are passed in constructor order: JSON source, cache adapter, then context.
    return new TaskLoader(jsonSourceProvider.get(), metricsSinkProvider.get(), contextProvider.get());
  }
}
