/*
 * Injection factory: each get asks both providers afresh and builds a new provider object, so
 * nothing is shared between calls.
 */
package ads.client;

import android.os.Bundle;

/** Provides a new {@link BundleResultProvider} from the executor and the bundle. */
public final class BundleProviderFactory implements Factory {
  public final Provider2<CacheAdapter> executorProvider;
  public final Provider2<Bundle> bundleProvider;

  public BundleProviderFactory(Provider2<CacheAdapter> executorProvider, Provider2<Bundle> bundleProvider) {
    this.executorProvider = executorProvider;
    this.bundleProvider = bundleProvider;
  }

  /**
   * Static creator, the same as the constructor.
   */
  public static BundleProviderFactory create(Provider2<CacheAdapter> executorProvider, Provider2<Bundle> bundleProvider) {
    return new BundleProviderFactory(executorProvider, bundleProvider);
  }

  @Override
  public final Object get() {
    // The bundle from its provider may be null and is passed on as it is.
    return new BundleResultProvider(executorProvider.get(), bundleProvider.get());
  }
}
