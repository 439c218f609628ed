/*
 * Every route here, INSTANCE.get, create and backgroundExecutor, returns the one SERVICE built
 * when the class loads.
 */
package ads.client;

/**
 * Hands out the shared background executor (Singletons.backgroundExecutor), as the executor
 * service that the signal sources, listeners and renderers of the request components run on.
 */
public final class BackgroundExecutorFactory implements Factory<CacheAdapter> {
  public static final BackgroundExecutorFactory INSTANCE = new BackgroundExecutorFactory();

  /**
   * Built once at class load, wrapping the shared Singletons.backgroundExecutor.
   */
  public static final CacheAdapter SERVICE = Singletons.create(Singletons.backgroundExecutor);

  /**
   * Returns the shared factory instead of a new one.
   */
  public static BackgroundExecutorFactory create() {
    return INSTANCE;
  }

  public static CacheAdapter backgroundExecutor() {
    return SERVICE;
  }

  @Override
  public final CacheAdapter get() {
    return SERVICE;
  }
}
