package ads.client;

/** The layout that holds an ad's view, where it has one of its own. */
public interface AdLayout {}
