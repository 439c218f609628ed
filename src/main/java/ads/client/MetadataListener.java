package ads.client;

/**
 * A listener of the rewarded request component that is told when the ad's metadata changes. The component only collects these
 * listeners into sets, each with its executor; it calls no method on them.
 */
public interface MetadataListener {
}
