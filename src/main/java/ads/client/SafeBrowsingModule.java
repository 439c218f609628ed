package ads.client;

/** The ad component's module for the safe browsing reporter (AdLoaderProvider2); it carries no state. */
public final class SafeBrowsingModule {}
