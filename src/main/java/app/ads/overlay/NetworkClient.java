package app.ads.overlay;

/** The shared network client service that ServiceLocator holds; no caller reads it yet. */
public final class NetworkClient {}
