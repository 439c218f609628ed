package ads.client;

/** The shared resource loader that ServiceLocator holds; no caller reads it yet. */
public final class ResourceLoader {}
