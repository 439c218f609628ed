package ads.client;

/** A marker argument of MraidCapabilities' second constructor; it carries nothing. */
public final class ConstructionToken {}
