/*
 * Makes a new DynamiteFlagsProvider on every get, asking the executor, context and ad size
 * providers again in that order; create is a static shorthand for the constructor.
 */
package ads.client;

import android.content.Context;

/** Provides a new {@link DynamiteFlagsProvider} from the executor, the context and the ad size. */
public final class DynamiteFlagsProviderFactory implements Factory {
  public final Provider2<CacheAdapter> executorProvider;
  public final Provider2<Context> contextProvider;
  public final Provider2<AdSizeParcel> adSizeProvider;

  public DynamiteFlagsProviderFactory(Provider2<CacheAdapter> executorProvider, Provider2<Context> contextProvider, Provider2<AdSizeParcel> adSizeProvider) {
    this.executorProvider = executorProvider;
    this.contextProvider = contextProvider;
    this.adSizeProvider = adSizeProvider;
  }

  public static DynamiteFlagsProviderFactory create(Provider2<CacheAdapter> executorProvider, Provider2<Context> contextProvider, Provider2<AdSizeParcel> adSizeProvider) {
    return new DynamiteFlagsProviderFactory(executorProvider, contextProvider, adSizeProvider);
  }

  @Override
  public final Object get() {
    // Because Factory is raw, this returns Object and callers cast. Nothing is cached here, so
    // whether instances are shared depends on how each provider was wrapped.
    return new DynamiteFlagsProvider(executorProvider.get(), contextProvider.get(), adSizeProvider.get());
  }
}
