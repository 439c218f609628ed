/*
 * Turns a mediation adapter into a VideoControllerSource by means of a bound method reference; the
 * class has no instances.
 */
package ads.client;

/** Video controller sources of the mediation adapters (AdViewRenderer's banner). */
public final class VideoControllerSources {
    private VideoControllerSources() {}

    /** The adapter's video controller, asked of the adapter on every call. */
    public static VideoControllerSource createSource(MediationAdapter adapter) {
        // The lambda holds the adapter, so the adapter stays reachable for as long as the source
        // does.
        return adapter::getVideoController;
    }
}
