/*
 * Immutable bundle of the seven emitters an ad component exposes together. The constructor stores
 * each argument unchanged in the field of the same position, and callers read the public fields
 * directly.
 */
package ads.client;

/**
 * The emitters of one ad's events, as its component hands them out together: load, click,
 * lifecycle, failure, the video's playback controller, overlay lifecycle and image sources.
 */
public final class AdEventEmitters {
    public final AdLoadedBroadcaster loadEmitter;
    public final AdClickBroadcaster clickEmitter;
    public final AdEventNotifier lifecycleEmitter;
    public final FailureEmitter failureEmitter;
    public final VideoEventHub playbackController;
    public final LifecycleListenerSet overlayLifecycleEmitter;
    public final ImageSourceEmitter imageSourceEmitter;

    /**
     * The seven parameters all have different types, so the compiler rejects swapped arguments;
     * none of them is checked for null.
     */
    public AdEventEmitters(AdLoadedBroadcaster loadEmitter, AdClickBroadcaster clickEmitter, AdEventNotifier lifecycleEmitter,
            FailureEmitter failureEmitter, VideoEventHub playbackController,
            LifecycleListenerSet overlayLifecycleEmitter, ImageSourceEmitter imageSourceEmitter) {
        this.loadEmitter = loadEmitter;
        this.clickEmitter = clickEmitter;
        this.lifecycleEmitter = lifecycleEmitter;
        this.failureEmitter = failureEmitter;
        this.playbackController = playbackController;
        this.overlayLifecycleEmitter = overlayLifecycleEmitter;
        this.imageSourceEmitter = imageSourceEmitter;
    }
}
