/*
 * Singleton factory whose get() always supplies the constant string "banner", passing it through
 * the non-null check required of provided values.
 */
package ads.client;

public final class BannerStringProvider
  implements Factory
{
  public static final BannerStringProvider INSTANCE = new BannerStringProvider();
  
  public static BannerStringProvider getInstance()
  {
    return INSTANCE;
  }
  
  @Override
  public final Object get()
  {
    Preconditions.checkNotNull("banner", "Cannot return null from a non-@Nullable @Provides method");
    return "banner";
  }
}
