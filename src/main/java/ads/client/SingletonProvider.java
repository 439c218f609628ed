/*
 * Each get returns a new NoOpAdListener. INSTANCE is one shared, stateless factory.
 */
package ads.client;

/** Provides a {@link NoOpAdListener}. */
public final class SingletonProvider implements Factory {

  @Override
  public final Object get() {
    NoOpAdListener listener = new NoOpAdListener();
    Preconditions.checkNotNull(
        listener,
        "Cannot return null from a non-@Nullable @Provides method");
    return listener;
  }

  public static final SingletonProvider INSTANCE = new SingletonProvider();

  public static SingletonProvider getInstance() {
    return INSTANCE;
  }
}
