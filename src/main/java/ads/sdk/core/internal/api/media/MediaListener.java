/*
 * A single callback that takes no arguments; implementers react when they are notified.
 */
package ads.sdk.core.internal.api.media;

/**
 * Hears that the ad's media content (its image or video) changed.
 */
public interface MediaListener {
    void onMediaContentChanged();
}
