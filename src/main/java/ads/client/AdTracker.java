package ads.client;

/** The root component's ad tracker, made from its AdTrackerModule; nothing reads anything from it. */
public final class AdTracker {}
