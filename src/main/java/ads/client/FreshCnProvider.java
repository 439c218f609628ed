/*
 * Supplies a new FreshCn on each get() call, through one shared provider instance that create()
 * always returns.
 */
package ads.client;

public final class FreshCnProvider implements Factory {
  public static final FreshCnProvider INSTANCE = new FreshCnProvider();

  public static FreshCnProvider create() {
    return INSTANCE;
  }

  @Override
  public final Object get() {
    FreshCn instance = new FreshCn();
    Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
    return instance;
  }

}
