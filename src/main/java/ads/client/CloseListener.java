package ads.client;

/**
 * A listener of the rewarded request component that is told when the ad is closed. The component only collects these
 * listeners into sets, each with its executor; it calls no method on them.
 */
public interface CloseListener {
}
