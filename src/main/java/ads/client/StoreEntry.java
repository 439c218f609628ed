package ads.client;

/** An entry of the app's store, as the root's store entry loader reads it (StoreEntryLoaderFactory). */
public final class StoreEntry {
}
