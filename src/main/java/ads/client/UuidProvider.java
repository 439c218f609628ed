package ads.client;

/** The shared UUID provider that ServiceLocator holds; no caller reads it yet. */
public final class UuidProvider {}
