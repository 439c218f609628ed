package ads.client;

/** The ad component's module for the safe browsing reporter (SafeBrowsingReporterFactory); it carries no state. */
public final class SafeBrowsingModule {}
