package ads.client;

/**
 * A listener of the rewarded request component that is told of the value an ad earned. The component only collects these
 * listeners into sets, each with its executor; it calls no method on them.
 */
public interface AdValueListener {
}
