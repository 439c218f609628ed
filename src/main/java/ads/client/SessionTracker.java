package ads.client;

/** The shared session tracker that ServiceLocator holds. */
public final class SessionTracker {}
