package ads.client;

/** The shared app lifecycle service that ServiceLocator holds. */
public final class AppLifecycle {}
