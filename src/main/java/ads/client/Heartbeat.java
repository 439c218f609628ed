package ads.client;

/** The shared heartbeat that ServiceLocator holds; no caller reads it yet. */
public final class Heartbeat {}
