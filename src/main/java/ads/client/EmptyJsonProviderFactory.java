/*
 * Singleton factory whose get() delegates to the static provideEmptyJsonProvider, which creates a
 * new EmptyJsonProvider on each call and can also be used without the factory instance.
 */
package ads.client;

public final class EmptyJsonProviderFactory
  implements Factory
{
  public static final EmptyJsonProviderFactory INSTANCE = new EmptyJsonProviderFactory();
  
  public static EmptyJsonProviderFactory getInstance()
  {
    return INSTANCE;
  }
  
  public static EmptyJsonProvider provideEmptyJsonProvider()
  {
    EmptyJsonProvider localEmptyJsonProvider = new EmptyJsonProvider();
    Preconditions.checkNotNull(localEmptyJsonProvider, "Cannot return null from a non-@Nullable @Provides method");
    return localEmptyJsonProvider;
  }
  
  @Override
  public final Object get()
  {
    return provideEmptyJsonProvider();
  }
}
