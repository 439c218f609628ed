package ads.client;

/** A class without members. */
public final class AdapterModule {}
