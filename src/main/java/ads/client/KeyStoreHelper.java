package ads.client;

/** The shared key store helper that ServiceLocator holds. */
public final class KeyStoreHelper {}
