package ads.client;

/** The config a StateHolder was set up with. */
public interface StateConfig {}
