package ads.client;

/** The root component's module for the ad tracker; it carries no state. */
public final class AdTrackerModule {}
