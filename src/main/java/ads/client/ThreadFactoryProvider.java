/*
 * Stateless factory, reached through the shared INSTANCE, that hands out a new SdkThreadFactory on
 * every get() rather than caching one.
 */
package ads.client;

import java.util.concurrent.ThreadFactory;

public final class ThreadFactoryProvider implements Factory {
  public static final ThreadFactoryProvider INSTANCE = new ThreadFactoryProvider();

  public static ThreadFactoryProvider getInstance() {
    return INSTANCE;
  }

  @Override
  public Object get() {
    ThreadFactory result = new SdkThreadFactory();
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
