package ads.client;

/** The shared URL builder that ServiceLocator holds; no caller reads it yet. */
public final class UrlBuilder {}
