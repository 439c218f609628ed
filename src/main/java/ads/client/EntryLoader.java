/*
 * A plain holder that pairs a ContextStore with a Clock for entries of type T; both are set once
 * and never changed.
 */
package ads.client;

import app.signature.time.Clock;

/**
 * What StoreEntryLoaderFactory builds: the store (the app's context with the executor its work
 * runs on) that entries of T are read from, and the clock that times them.
 */
public final class EntryLoader<T> {
    public final ContextStore store;
    public final Clock clock;

    public EntryLoader(ContextStore store, Clock clock) {
        this.store = store;
        this.clock = clock;
    }
}
