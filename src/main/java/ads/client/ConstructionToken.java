package ads.client;

/** Tells MraidCapabilities' two constructors apart; its callers pass null. No members. */
public final class ConstructionToken {}
