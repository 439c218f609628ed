package ads.client;

/**
 * Module of the per-ad component's state tracker binding (StateTrackerFactory); holds no state.
 */
public final class StateTrackerModule {
}
