package ads.client;

/** The shared ad requester that ServiceLocator holds; no caller reads it yet. */
public final class AdRequester {}
