/*
 * Callbacks the video view makes as playback and its drawing surface change; each one is a plain
 * notification with no return value, and onError describes the error in two strings.
 */
package ads.client;

/** The video view's listener: readiness, play, pause, end, errors, the surface and frames. */
public interface VideoEventListener {
    void onVideoReady();

    void onVideoPlaying();

    void onVideoPaused();

    void onVideoEnded();

    void onError(String what, String extra);

    void onSurfaceAvailable();

    void onSurfaceDestroyed();

    void onSurfaceSizeChanged(int width, int height);

    void onWindowVisibilityChanged(int visibility);

    /** A new frame was drawn (throttled by TextureFrameThrottle). */
    void onVideoEvent();
}
