package ads.client;

/**
 * A listener of a request component that is told when the ad opens: the components collect these
 * into the ad's lifecycle set, each with its executor, as LifecycleListeners.
 */
public interface OpenListener extends LifecycleListener {
}
