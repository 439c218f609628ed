/*
 * Makes a new EntryLoader of StoreEntry on every get from the context store and clock providers;
 * the factory is raw, so callers receive the loader as a plain Object and must cast it themselves.
 */
package ads.client;

import app.signature.time.Clock;

/** Provides the root's {@link EntryLoader} of store entries, from the context store and the clock. */
public final class StoreEntryLoaderFactory implements Factory {
  public final Provider2<ContextStore> contextStoreProvider;
  public final Provider2<Clock> clockProvider;

  public StoreEntryLoaderFactory(Provider2<ContextStore> contextStoreProvider, Provider2<Clock> clockProvider) {
    this.contextStoreProvider = contextStoreProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public final Object get() {
    return new EntryLoader<StoreEntry>(contextStoreProvider.get(), clockProvider.get());
  }
}
