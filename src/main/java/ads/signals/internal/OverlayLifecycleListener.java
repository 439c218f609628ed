package ads.signals.internal;

/**
 * Receives lifecycle events of an ad overlay
 */
public interface OverlayLifecycleListener {
    /**
     * The interface enforces no call order; callers decide when each event is sent.
     */
    void onOpened();
    void onPause();
    void onResume();
    void onDestroyed();

    /** The listener that this one hands the overlay's events on to; one that hands them to none ignores it. */
    default void setListener(OverlayLifecycleListener listener) {}

    /**
     * The request's video options for the overlay's video (AdLoaderProvider hands them once the
     * ad's page has loaded); a listener that shows no video has nothing to apply.
     */
    default void applyVideoOptions(ads.client.VideoOptionsParcelable videoOptions) {
    }
}
