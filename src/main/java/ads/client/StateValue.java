package ads.client;

/** A value a StateHolder holds. */
public interface StateValue {}
