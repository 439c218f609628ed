package ads.client;

/** The shared log handler that ServiceLocator holds; no caller reads it yet. */
public final class LogHandler {}
