package ads.client;

/** Created by ServiceLocator's constructor for its side effects; it has none of its own. */
public final class EagerInitializer {}
