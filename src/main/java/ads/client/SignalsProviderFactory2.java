/*
 * Builds a SignalsProvider from three injected providers: signal source, cache adapter and
 * context. create mirrors the constructor, so generated component code can build the factory
 * without calling new directly.
 */
package ads.client;

import android.content.Context;

public final class SignalsProviderFactory2
  implements Factory
{
  /**
   * Only read in get(), where it is passed third.
   */
  public final Provider2<Context> contextProvider;
  public final Provider2<CacheAdapter> cacheAdapterProvider;
  public final Provider2<SignalSource> signalSourceProvider;
  
  /**
   * Arguments come in the order signal source, cache adapter, context, not the order the fields
   * are declared.
   */
  public SignalsProviderFactory2(Provider2<SignalSource> paramProvider2, Provider2<CacheAdapter> paramProvider21, Provider2<Context> paramProvider22)
  {
    this.signalSourceProvider = paramProvider2;
    this.cacheAdapterProvider = paramProvider21;
    this.contextProvider = paramProvider22;
  }
  
  /**
   * Takes arguments in the constructor's order and passes them through unchanged.
   */
  public static SignalsProviderFactory2 create(Provider2<SignalSource> paramProvider2, Provider2<CacheAdapter> paramProvider21, Provider2<Context> paramProvider22)
  {
    return new SignalsProviderFactory2(paramProvider2, paramProvider21, paramProvider22);
  }
  
  @Override
  public final Object get()
  {
    // Every call queries all three providers and builds a new SignalsProvider.
    return new SignalsProvider(this.signalSourceProvider.get(), this.cacheAdapterProvider.get(), this.contextProvider.get());
  }
}
