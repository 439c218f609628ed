package ads.client;

public final class SingletonProvider2 implements Factory {
  public static final SingletonProvider2 INSTANCE = new SingletonProvider2();

  public static SingletonProvider2 create() {
    return INSTANCE;
  }

  @Override
  public final Object get() {
    // The static field is read on each call, so a null value is rejected here.
    CacheAdapter sink = Singletons.defaultScheduler;
    Preconditions.checkNotNull(sink, "Cannot return null from a non-@Nullable @Provides method");
    return sink;
  }
}
