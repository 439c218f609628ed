package app.ads.overlay;

/** The shared storage service that ServiceLocator holds; its callers only reach it. */
public final class Storage {}
