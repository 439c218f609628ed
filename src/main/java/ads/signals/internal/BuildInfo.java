package ads.signals.internal;

/** The shared build information that ServiceLocator holds. */
public final class BuildInfo {}
