package ads.client;

/**
 * A listener of the rewarded request component that is told of the ad video's playback. The component only collects these
 * listeners into sets, each with its executor; it calls no method on them.
 */
public interface VideoListener {
}
