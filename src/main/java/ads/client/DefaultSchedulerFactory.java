/*
 * Hands out the shared default scheduler held in Singletons. create() always returns the single
 * INSTANCE, and get() rejects the request if that field is still null.
 */
package ads.client;

public final class DefaultSchedulerFactory implements Factory {
  public static final DefaultSchedulerFactory INSTANCE = new DefaultSchedulerFactory();

  public static DefaultSchedulerFactory create() {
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
