/*
 * Shared factory whose get returns a fresh NoOpCacheEntry on each call.
 */
package ads.client;

public final class NoOpCacheEntryFactory implements Factory {
  public static final NoOpCacheEntryFactory INSTANCE = new NoOpCacheEntryFactory();

  @Override
  public final Object get() {
    return newCacheEntry();
  }

  public static NoOpCacheEntryFactory getInstance() {
    return INSTANCE;
  }

  public static NoOpCacheEntry newCacheEntry() {
    NoOpCacheEntry entry = new NoOpCacheEntry();
    // This check cannot fail, since a new expression never yields null.
    Preconditions.checkNotNull(entry, "Cannot return null from a non-@Nullable @Provides method");
    return entry;
  }
}
