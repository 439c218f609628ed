package ads.client;

/** The module whose provider hands on the network state as a listener; it carries no state. */
public final class NetworkStateModule {}
