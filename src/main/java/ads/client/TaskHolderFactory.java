/*
 * Builds the signals step of a request. Each get() asks the collector to fill a new bundle, wraps
 * the resulting future as a single SIGNALS call in the config chain, and returns the built result
 * as a future.
 */
package ads.client;

import android.os.Bundle;

/**
 * The request's signals: the collector fills one bundle from every signal source, as the SIGNALS
 * step of the request's task graph.
 */
public final class TaskHolderFactory implements Factory {
  public final Provider2<ConfigChain> configChainProvider;
  public final Provider2<QualitySignalCollector<Bundle>> collectorProvider;

  public TaskHolderFactory(Provider2<ConfigChain> configChainProvider, Provider2<QualitySignalCollector<Bundle>> collectorProvider) {
    this.configChainProvider = configChainProvider;
    this.collectorProvider = collectorProvider;
  }

  public static TaskHolderFactory create(Provider2<ConfigChain> configChainProvider, Provider2<QualitySignalCollector<Bundle>> collectorProvider) {
    return new TaskHolderFactory(configChainProvider, collectorProvider);
  }

  @Override
  public final Object get() {
    ConfigChain config = configChainProvider.get();
    // A fresh, empty Bundle is passed on each call, so signals collected for different requests
    // never share a bundle.
    ListenableFuture<Bundle> signals = collectorProvider.get().collect(new Bundle());
    // The collection future is registered under ComponentType.SIGNALS, and build() turns the
    // chain's single call into the wrapper returned below.
    ResultWrapper result = config.buildSingleCall(ComponentType.SIGNALS, signals).build();
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    // The cast assumes the built ResultWrapper is also a ListenableFuture. If it is not, get()
    // throws ClassCastException.
    return (ListenableFuture) result;
  }
}
