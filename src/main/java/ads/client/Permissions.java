package ads.client;

/** The shared permissions helper that ServiceLocator holds; no caller reads it yet. */
public final class Permissions {}
