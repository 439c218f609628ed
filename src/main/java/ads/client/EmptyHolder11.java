package ads.client;

/** A class without members. */
public final class EmptyHolder11 {}
