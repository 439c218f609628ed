package ads.client;

/**
 * A listener of the rewarded request component that receives the app events an ad sends. The component only collects these
 * listeners into sets, each with its executor; it calls no method on them.
 */
public interface AppEventListener {
}
