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
}
