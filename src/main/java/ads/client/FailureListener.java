package ads.client;

/**
 * A listener of the rewarded request component that is told when a request fails. The component only collects these
 * listeners into sets, each with its executor; it calls no method on them.
 */
public interface FailureListener {
}
